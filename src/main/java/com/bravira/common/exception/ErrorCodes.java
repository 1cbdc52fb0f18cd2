/*
 * Names the integer status values that the native core SDK returns, grouped by prefix: bitmap
 * checks, templates, file I/O, image codecs, on-card matching, devices, rolled capture, face
 * detection, the capture device SDK and others. Zero marks success and every other constant is
 * negative, so a result can be tested against FPC_SUCCESS before any name is looked up. Several
 * values carry two names, so mapping a number back to a name is not unique. The constants are not
 * declared in numeric order, so no range check may rely on their position in this list.
 */
package com.bravira.common.exception;

/***
 * Error codes returned by the native core SDK.
 */
public interface ErrorCodes {
	
	/**
	 * As interface fields these are implicitly static final compile-time constants that the
	 * compiler copies into each class that reads them, so changing a value here takes effect in a
	 * caller only after that caller is recompiled.
	 */
	public static final int FPC_SUCCESS = 0;
	/**
	 * Codes -1 to -6 form the first block; -7, -8 and -9 have no name in this interface, so a
	 * lookup over these constants finds nothing for them.
	 */
	public static final int FPC_ERROR_INITIALIZED = -1;
	public static final int FPC_ERROR_NOT_INITIALIZED = -2;
	public static final int FPC_ERROR_NO_LICENCE = -3;
	public static final int FPC_ERROR_NO_CB_ONEND = -4;
	public static final int FPC_ERROR_NO_CB_ONERROR = -5;
	public static final int FPC_ERROR_CODING_LOGGED = -6;
	/**
	 * The block from -28 to -51 is declared before the smaller-magnitude block from -10 to -27
	 * further down.
	 */
	public static final int FPC_ERROR_MATCHER_INIT = -28;
	public static final int FPC_ERROR_MATCHER_PARAMS = -29;
	public static final int FPC_ERROR_IN_CB_FUNCTION = -30;
	public static final int FPC_ERROR_BITMAP_COMPRESSION = -31;
	public static final int FPC_ERROR_BITMAP_HEADERSIZE = -32;
	public static final int FPC_ERROR_FORMAT_NOTSUPPORTED = -33;
	public static final int FPC_ERROR_FORMAT_IS_TOO_NEW = -34;
	public static final int FPC_ERROR_PARAM_OUT_OF_RANGE = -35;
	public static final int FPC_ERROR_BITMAP_UNEXPECTED_FILEHEADER = -36;
	public static final int FPC_ERROR_PARAM_IS_MISSING = -37;
	// misspelled names kept alongside the CORRUPT ones, same values
	public static final int FPC_ERROR_CURRUPT_BYTECODE = -38;
	public static final int FPC_ERROR_CURRUPT_DATA = -39;
	/**
	 * Each CORRUPT name equals its CURRUPT twin, so a switch statement cannot use both as case
	 * labels because the compiler rejects duplicate case values; a result matches either name.
	 */
	public static final int FPC_ERROR_CORRUPT_BYTECODE = -38;
	public static final int FPC_ERROR_CORRUPT_DATA = -39;
	public static final int FPC_ERROR_UNEXPECTED_SIGNATURE = -40;
	public static final int FPC_ERROR_PARAM_DIFFERES_IN_VALUES = -41;
	public static final int FPC_ERROR_NO_HANDLE = -42;
	public static final int FPC_ERROR_INVALID_HANDLE = -43;
	public static final int FPC_ERROR_INVALID_PARAMETER = -44;
	// same value as FPC_ERROR_INVALID_PARAMETER
	public static final int FPC_ERROR_PARAM_INVALID = -44;
	public static final int FPC_ERROR_INVALID_OPTIONS_SETTING = -45;
	public static final int FPC_ERROR_PARAM_VALUE_DUPLICATE = -46;
	public static final int FPC_ERROR_PARAM_IS_READONLY = -47;
	public static final int FPC_ERROR_PARAM_IS_WRITEONLY = -48;
	public static final int FPC_ERROR_LOGGING = -49;
	public static final int FPC_ERROR_INVALID_STATE = -50;
	public static final int FPC_ERROR_EMPTY_HANDLE = -51;
	/**
	 * Codes -10 to -17 carry the bitmap, minutiae and warning names; -18 and -19 have no name
	 * here.
	 */
	public static final int FPC_ERROR_BITMAP_PTR = -10;
	public static final int FPC_ERROR_BITMAP_PLANE = -11;
	public static final int FPC_ERROR_BITMAP_BITCOUNT = -12;
	public static final int FPC_ERROR_BITMAP_PELS = -13;
	public static final int FPC_ERROR_BITMAP_DIMENSION = -14;
	public static final int FPC_ERROR_BITMAP_NO_FINGER = -15;
	public static final int FPC_ERROR_INSUFFICIENT_MINUTIAE = -16;
	public static final int FPC_ERROR_UNSPECIFIED_WARNING = -17;
	/**
	 * Template codes run from -20 to -27 without gaps and so meet the -28 block declared above.
	 */
	public static final int FPC_ERROR_TEMPLATE_PTR = -20;
	public static final int FPC_ERROR_TEMPLATE_SIZE = -21;
	public static final int FPC_ERROR_TEMPLATE_PTRPTR = -22;
	public static final int FPC_ERROR_TEMPLATE_PTR_NULL = -23;
	public static final int FPC_ERROR_TEMPLATE_SIZE_PTR = -24;
	public static final int FPC_ERROR_TEMPLATE1_BAD = -25;
	public static final int FPC_ERROR_TEMPLATE2_BAD = -26;
	public static final int FPC_ERROR_ROTATIONS_RANGE = -27;

	/**
	 * -208 and -209 follow directly on the -200 to -207 file, path and parameter codes declared
	 * further down.
	 */
	public static final int FPC_ERROR_VALUE_EXPECTED = -208;
	public static final int FPC_ERROR_VALUE_WRONG = -209;

	/**
	 * The image codec codes use one band per format, each starting at a multiple of ten: BMP at
	 * -210, JPEG at -220, PNG at -230, TIFF at -240, WSQ at -250, LURA at -260 and JPEG2000 at
	 * -270.
	 */
	public static final int FPC_ERROR_BMP_NO_SIGNATURE = -210;
	public static final int FPC_ERROR_BMP_FAILURE = -211;
	public static final int FPC_ERROR_JPEG_NO_SIGNATURE = -220;
	public static final int FPC_ERROR_JPEG_FAILURE = -221;
	public static final int FPC_ERROR_JPEG_WRONG_COLORSPACE = -222;
	public static final int FPC_ERROR_JPEG_QUALITY_OUTOFRANGE = -223;
	public static final int FPC_ERROR_JPEG_SMOOTHING_OUTOFRANGE = -224;
	public static final int FPC_ERROR_PNG_NO_SIGNATURE = -230;
	public static final int FPC_ERROR_PNG_FAILURE = -231;
	public static final int FPC_ERROR_TIFF_NO_SIGNATURE = -240;
	public static final int FPC_ERROR_TIFF_FAILURE = -241;
	public static final int FPC_ERROR_TIFF_WRONG_COLORSPACE = -242;
	public static final int FPC_ERROR_TIFF_QUALITY_OUTOFRANGE = -243;
	public static final int FPC_ERROR_TIFF_PREDICTOR_OUTOFRANGE = -244;
	public static final int FPC_ERROR_TIFF_COMPRESSMODE_UNKNOWN = -245;
	public static final int FPC_ERROR_WSQ_NO_CODEC = -250;
	public static final int FPC_ERROR_WSQ_FAILURE = -251;
	public static final int FPC_ERROR_WSQ_WRONG_VERSION = -252;
	public static final int FPC_ERROR_WSQ_GRAYSCALE_ONLY = -253;
	public static final int FPC_ERROR_WSQ_RATIO_OUTOFRANGE = -254;
	/**
	 * -255 is a separate value from the general FPC_ERROR_CORRUPT_DATA at -39, so a check against
	 * that constant alone does not match this one.
	 */
	public static final int FPC_ERROR_WSQ_CURRUPT_DATA = -255;
	/**
	 * The -200 to -207 range is declared out of order, with -203 first and -200 fourth.
	 */
	public static final int FPC_ERROR_READ_FAIL = -203;
	public static final int FPC_ERROR_WRITE_FAIL = -202;
	public static final int FPC_ERROR_UNEXPECTED_EOF = -201;
	public static final int FPC_ERROR_FILE_OPEN_FAIL = -200;
	public static final int FPC_ERROR_IO = -204;
	public static final int FPC_ERROR_PATH_PTR_NULL = -205;
	public static final int FPC_ERROR_UNKNOWN_PARAMETER = -206;
	// same value as FPC_ERROR_UNKNOWN_PARAMETER
	public static final int FPC_ERROR_PARAM_IS_UNKNOWN = -206;
	public static final int FPC_ERROR_UNKNOWN_CODEC = -207;
	public static final int FPC_ERROR_LURA_NO_CODEC = -260;
	public static final int FPC_ERROR_LURA_NO_SIGNATURE = -261;
	public static final int FPC_ERROR_LURA_FAILURE = -262;
	public static final int FPC_ERROR_LURA_WRONG_COLORSPACE = -263;
	public static final int FPC_ERROR_JPEG2000_UNSUPORTED = -270;
	public static final int FPC_ERROR_JPEG2000_NO_SIGNATURE = -271;
	public static final int FPC_ERROR_JPEG2000_FAILURE = -272;
	public static final int FPC_ERROR_JPEG2000_PARAMETER = -273;
	public static final int FPC_ERROR_JPEG2000_WRONG_COLORSPACE = -274;
	/**
	 * On-card matching codes fill -301 to -307 without gaps.
	 */
	public static final int FPC_ERROR_ONCARDMATCHING_NOT_A_FINGER_BIT = -301;
	public static final int FPC_ERROR_ONCARDMATCHING_FORMAT_OWNER_MISSING = -302;
	public static final int FPC_ERROR_ONCARDMATCHING_FORMAT_TYPE_MISSING = -303;
	public static final int FPC_ERROR_ONCARDMATCHING_OID_MISSING = -304;
	public static final int FPC_ERROR_ONCARDMATCHING_OID_UNKNOWN = -305;
	public static final int FPC_ERROR_ONCARDMATCHING_FORMAT_IS_NOT_SUPPORTED = -306;
	public static final int FPC_ERROR_ONCARDMATCHING_TAG_UNKNOWN = -307;
	/**
	 * Device codes -60 to -62 lie between the template block and the -100 block by value, even
	 * though they are declared here.
	 */
	public static final int FPC_ERROR_DEVICE_DISCONNECTED = -60;
	public static final int FPC_ERROR_DEVICE_OPEN_FAIL = -61;
	public static final int FPC_ERROR_DEVICE_INTERNAL = -62;
	/**
	 * The ICAO codes take -817 to -821; the rolled-capture block below ends at -811, so -812 to
	 * -816 have no name.
	 */
	public static final int FPC_ERROR_ICAO_NO_RESULT_IMAGE_AVAILABLE = -817;
	public static final int FPC_ERROR_ICAO_NO_FACE_POINTS_AVAILABLE = -818;
	public static final int FPC_ERROR_ICAO_INTERNAL_IMAGE_NULL = -819;
	public static final int FPC_ERROR_ICAO_INTERNAL_VALUE_OUT_OF_RANGE = -820;
	public static final int FPC_ERROR_ICAO_INTERNAL_DEPENDENCY_LOAD_FAILED = -821;
	/**
	 * -103 to -106 continue -100 to -102, which are declared further down, so this series is split
	 * between two places in the list.
	 */
	public static final int FPC_ERROR_UNSUPPORTED_FEATURE = -103;
	public static final int FPC_FATAL_ERROR_TERMINATION_NECESSARY = -104;
	public static final int FPC_ERROR_FROM_SYSTEM_FUNCTION = -105;
	public static final int FPC_ERROR_NOT_IMPLEMENTED = -106;
	/**
	 * The LD codes are scattered over -768 to -770, -780, -798 and -799, and -799 is declared
	 * before -770.
	 */
	public static final int FPC_ERROR_LD_FINGERPRINT_TOO_SMALL = -768;
	public static final int FPC_ERROR_LD_ILLUMINATION_TOO_HIGH = -799;
	public static final int FPC_ERROR_LD_FINGER_PLACED_SKEWLY = -770;
	public static final int FPC_ERROR_LD_NO_FINGERPRINT_IN_LOWER_AREA = -769;
	public static final int FPC_ERROR_LD_CC_FAKE_DETECTED = -780;
	public static final int FPC_ERROR_LD_VIDEO_FRAME_INFO_ID_INVALID = -798;

	/**
	 * The BLUEBOX codes form a contiguous run from -401 to -410.
	 */
	public static final int FPC_ERROR_BLUEBOX_NO_COLORIMAGE = -401;
	public static final int FPC_ERROR_BLUEBOX_TEMPLATE_OPEN_FAIL = -402;
	public static final int FPC_ERROR_BLUEBOX_SOURCE_IMAGE_EMPTY = -403;
	public static final int FPC_ERROR_BLUEBOX_DOCUMENT_IMAGE_EMPTY = -404;
	public static final int FPC_ERROR_BLUEBOX_MASK_IMAGE_EMPTY = -405;
	public static final int FPC_ERROR_BLUEBOX_ALPHA_IMAGE_EMPTY = -406;
	public static final int FPC_ERROR_BLUEBOX_IMAGE_DIMENSIONS_DIFFERENT = -407;
	public static final int FPC_ERROR_BLUEBOX_INSERTION_COORDINATES_OUTOFRANGE = -408;
	public static final int FPC_ERROR_BLUEBOX_TEMPLATE_MATCH_FAIL = -409;
	public static final int FPC_ERROR_BLUEBOX_MASK_FAIL = -410;
	/**
	 * Rolled-capture codes -801 to -811 are declared out of order and mixed with the face codes
	 * -830 to -832; -800, just below them, belongs to the dry-fingerprint constant declared later.
	 */
	public static final int FPC_ERROR_ROLLED_BACKROLL = -803;
	public static final int FPC_ERROR_ROLLED_SHIFTED = -801;
	public static final int FPC_ERROR_ROLLED_SIZE_TOO_SMALL = -805;
	public static final int FPC_ERROR_ROLLED_TOO_FAST = -802;
	public static final int FPC_ERROR_ROLLED_ROTATED = -804;
	public static final int FPC_ERROR_ROLLED_OUT_OF_REGION = -806;
	public static final int FPC_ERROR_ROLLED_OUT_OF_REGION_TOP = -807;
	public static final int FPC_ERROR_ROLLED_OUT_OF_REGION_BOTTOM = -808;
	public static final int FPC_ERROR_ROLLED_OUT_OF_REGION_LEFT = -809;
	public static final int FPC_ERROR_ROLLED_OUT_OF_REGION_RIGHT = -810;
	/**
	 * -830 is named again as FPC_ERROR_FR_NO_SUBJECT_FOUND at the very end of the list, so a
	 * search for one of the two names can miss the other.
	 */
	public static final int FPC_ERROR_FD_NO_SUBJECT_FOUND = -830;
	public static final int FPC_ERROR_ROLLED_LIFTED = -811;
	public static final int FPC_ERROR_FR_NO_EYES_FOUND = -832;
	public static final int FPC_ERROR_FR_INVALID_TEMPLATE = -831;
	public static final int FPC_ERROR_UNSPECIFIED_INTERNAL = -100;
	public static final int FPC_ERROR_INTERNAL = -101;
	public static final int FPC_ERROR_OUT_OF_MEMORY = -102;
	/**
	 * -720 to -725 mix version, licence and exception names; -720 itself is declared near the end.
	 */
	public static final int FPC_ERROR_VERSION = -725;
	public static final int FPC_ERROR_NO_LICENCE_INSTALLED = -724;
	public static final int FPC_ERROR_STD_EXCEPTION = -721;
	public static final int FPC_ERROR_UNKNOWN_EXCEPTION = -722;
	public static final int FPC_ERROR_NO_LATENT_FINGER_GIVEN_FOR_LATENT_MATCHING = -723;
	public static final int FPC_ERROR_LATENT_FINGERPOSITION_ALREADY_SET = -710;
	public static final int FPC_ERROR_LATENT_FINGERPOSITION_NOT_FOUND = -711;
	/**
	 * -701 to -711 cover size, cast, finger-number and pointer checks; the alignment codes -705 to
	 * -708 step from 4 to 32 as the values grow.
	 */
	public static final int FPC_ERROR_SIZE_TOO_SMALL = -702;
	public static final int FPC_ERROR_BAD_CAST = -704;
	public static final int FPC_ERROR_BAD_FINGER_NUMBER = -703;
	public static final int FPC_ERROR_BAD_POINTER = -701;
	public static final int FPC_ERROR_BAD_POINTER_ALIGN16 = -707;
	public static final int FPC_ERROR_BAD_POINTER_ALIGN32 = -708;
	public static final int FPC_ERROR_BAD_POINTER_ALIGN4 = -705;
	public static final int FPC_ERROR_BAD_POINTER_ALIGN8 = -706;
	/**
	 * -437 closes the capture device SDK range -420 to -437 but is declared before the comment
	 * that opens that group.
	 */
	public static final int FPC_CDSDK_END_OF_FILE = -437;
	// capture device SDK error codes
	public static final int FPC_CDSDK_ERROR_INTERNAL = -420;
	/**
	 * -421 to -436 follow -420 one by one, with no gaps.
	 */
	public static final int FPC_CDSDK_INVALID_PARAMETER = -421;
	public static final int FPC_CDSDK_MEM_FREE_FAILED = -422;
	public static final int FPC_CDSDK_MEM_ALLOC_FAILED = -423;
	public static final int FPC_CDSDK_NOT_INITIALIZED = -424;
	public static final int FPC_CDSDK_CAMERA_NOT_OPEN = -425;
	public static final int FPC_CDSDK_CAMERA_OPEN = -426;
	public static final int FPC_CDSDK_CAMERA_NOT_FOUND = -427;
	public static final int FPC_CDSDK_CAMERA_NOT_SUPPORTED = -428;
	public static final int FPC_CDSDK_VIEWFINDER_NOT_SUPPORTED = -429;
	public static final int FPC_CDSDK_VIEWFINDER_NOT_OPEN = -430;
	public static final int FPC_CDSDK_CAMERA_NOT_RELEASED = -431;
	public static final int FPC_CDSDK_CAMERA_RELEASE_CANCELLED = -432;
	public static final int FPC_CDSDK_UNSUPPORTED_DATA_FORMAT = -433;
	public static final int FPC_CDSDK_NO_VAILID_IMAGE_IN_BUFFER = -434;
	public static final int FPC_CDSDK_PROPERTY_NOT_SUPPORTED = -435;
	public static final int FPC_CDSDK_INITIALIZED = -436;
	// advanced imaging error codes
	public static final int FPC_ERROR_ADVANCEDIMAGING_READSCRIPT = -505;
	/**
	 * Advanced imaging codes span -501 to -506, declared from -505 down to -501 with -506 last.
	 */
	public static final int FPC_ERROR_ADVANCEDIMAGING_PROCESSING = -504;
	public static final int FPC_ERROR_ADVANCEDIMAGING_PARAMETERS = -503;
	public static final int FPC_ERROR_ADVANCEDIMAGING_IMAGE_UNKNOWN = -502;
	public static final int FPC_ERROR_ADVANCEDIMAGING_COMMAND_UNKNOWN = -501;
	public static final int FPC_ERROR_ADVANCEDIMAGING_SCRIPTCONTENT = -506;
	// calibrate error codes
	public static final int FPC_ERROR_CALIBRATE_FAILED_TO_GENERATE = -600;
	/**
	 * -600 and -601 are the only codes with values in the -600s.
	 */
	public static final int FPC_ERROR_DEVICE_AUTHORIZATION_CODE = -601;
	// dry fingerprint detection
	public static final int FPC_ERROR_DRY_FINGERPRINT = -800;
	/**
	 * The remaining codes, -841, -842, -852, -950 and -951, stand alone and belong to no
	 * contiguous block.
	 */
	public static final int FPC_ERROR_DLL_LOAD_FAILED = -841;
	public static final int FPC_ERROR_FD_TOO_MANY_SUBJECTS_FOUND = -852;
	public static final int FPC_ERROR_OUT_OF_IMAGE_BOUNDS = -842;
	public static final int FPC_ERROR_INVALID_CAST = -950;
	public static final int FPC_ERROR_UNKNOWN_COMMAND = -951;
	public static final int FPC_ERROR_NO_ENTRY_FOR_GIVEN_CELL = -720;
	// same value as FPC_ERROR_FD_NO_SUBJECT_FOUND
	public static final int FPC_ERROR_FR_NO_SUBJECT_FOUND = -830;
}
