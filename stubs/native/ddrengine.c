/*
 * Stand-in for the native document recognition engine (which can't be had here), loaded by JNA
 * through com.bravira.documentrecognition.NativeLibrary. It keeps handles, their properties and
 * image data for real, and recognizes in the plainest way: it reads no text and finds no face,
 * but takes the whole image as the document. A document recognizer's result is then complete,
 * while an MRZ or MRTD result holds no MRZ and stays partial. Its licence check refuses every
 * licence. Error codes are those of com.bravira.common.exception.ErrorCodes.
 */
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

enum {
	NOERROR = 0, NOT_INITIALIZED = -2, NO_LICENCE = -3, FORMAT_NOTSUPPORTED = -33,
	PARAM_OUT_OF_RANGE = -35, INVALID_HANDLE = -43, INVALID_PARAMETER = -44,
	PARAM_IS_READONLY = -47, INVALID_STATE = -50, EMPTY_HANDLE = -51, PARAM_IS_UNKNOWN = -206,
	SIZE_TOO_SMALL = -702
};

static const struct { long code; const char *text; } descriptions[] = {
	{NOERROR, "no error"},
	{NOT_INITIALIZED, "the SDK is not initialized"},
	{NO_LICENCE, "no licence: the licence was refused"},
	{FORMAT_NOTSUPPORTED, "the image format is not supported"},
	{PARAM_OUT_OF_RANGE, "a parameter is out of range, or the result holds no such object"},
	{INVALID_HANDLE, "invalid handle"},
	{INVALID_PARAMETER, "invalid parameter"},
	{PARAM_IS_READONLY, "the property is read-only"},
	{INVALID_STATE, "the engine is not initialized"},
	{EMPTY_HANDLE, "the image holds no data"},
	{PARAM_IS_UNKNOWN, "unknown property"},
	{SIZE_TOO_SMALL, "the buffer is too small"},
};

enum { ACCESS_IN = 1, ACCESS_OUT = 2, ACCESS_INOUT = 3 };
enum { TYPE_LONG = 0, TYPE_STRING = 2 };
enum { REC_MRZ, REC_DOCUMENT, REC_MRTD, REC_PASSPORT, REC_VISA, REC_MULTIPAGEMRTD };
enum { STATE_EMPTY, STATE_PARTIAL, STATE_COMPLETE };
enum { PROCESSING_INIT, PROCESSING_READY, PROCESSING_WORKING, PROCESSING_DONE };
enum { GUIDANCE_NOTHING, GUIDANCE_SCAN_FRONT_PAGE };
enum { OBJECT_DOCUMENTFRONT = 0 };
enum { FD_REQUIRED = 2 };
enum { AUTO = 0, BMP = 1, NV21 = 101, NV12 = 102, GRAYSCALE = 1000, BGR = 1001, BGRA = 1002, ARGB = 1003, RGBA = 1004 };

typedef struct { const char *name; int access; int type; long initial; } property;

static const property engine_properties[] = {
	{"RecognitionState", ACCESS_OUT, TYPE_LONG, STATE_EMPTY}, {"ProcessingState", ACCESS_OUT, TYPE_LONG, PROCESSING_INIT},
	{"DetectMotion", ACCESS_INOUT, TYPE_LONG, 0}, {"ImageCropped", ACCESS_INOUT, TYPE_LONG, 1},
	{"ImageRotate", ACCESS_INOUT, TYPE_LONG, 0}, {"ImageFlip", ACCESS_INOUT, TYPE_LONG, 0}, {NULL}
};
static const property image_properties[] = {{"Width", ACCESS_OUT, TYPE_LONG, 0}, {"Height", ACCESS_OUT, TYPE_LONG, 0}, {NULL}};
static const property mrz_recognizer_properties[] = {
	{"ReturnDocumentImage", ACCESS_INOUT, TYPE_LONG, 1}, {"ReturnCroppedImage", ACCESS_INOUT, TYPE_LONG, 0}, {NULL}
};
static const property face_recognizer_properties[] = {{"FaceDetectionMode", ACCESS_INOUT, TYPE_LONG, 1}, {NULL}};
static const property no_properties[] = {{NULL}};
static const property mrz_properties[] = {
	{"Lines", ACCESS_OUT, TYPE_LONG, 0}, {"Line1", ACCESS_OUT, TYPE_STRING}, {"Line2", ACCESS_OUT, TYPE_STRING},
	{"Line3", ACCESS_OUT, TYPE_STRING}, {"CheckDigitErrors", ACCESS_OUT, TYPE_LONG, 0},
	{"Type", ACCESS_OUT, TYPE_STRING}, {"Raw", ACCESS_OUT, TYPE_STRING}, {"Pretty", ACCESS_OUT, TYPE_STRING},
	{"DocumentCode", ACCESS_OUT, TYPE_STRING}, {"IssuingState", ACCESS_OUT, TYPE_STRING},
	{"IssuingStateLong", ACCESS_OUT, TYPE_STRING}, {"DocumentNumber", ACCESS_OUT, TYPE_STRING},
	{"Nationality", ACCESS_OUT, TYPE_STRING}, {"NationalityLong", ACCESS_OUT, TYPE_STRING},
	{"DOB", ACCESS_OUT, TYPE_STRING}, {"DOE", ACCESS_OUT, TYPE_STRING}, {"GivenNames", ACCESS_OUT, TYPE_STRING},
	{"SurName", ACCESS_OUT, TYPE_STRING}, {"OptionalData", ACCESS_OUT, TYPE_STRING}, {"Gender", ACCESS_OUT, TYPE_STRING},
	{NULL}
};

#define MAX_PROPERTIES 24
#define MAX_RECOGNIZERS 8

typedef struct { int x, y; } point;
typedef struct { point top_left, top_right, bottom_left, bottom_right; } quad;
typedef struct { int struct_size, state, user_feedback; } processing_info;

typedef struct handle {
	struct handle *next;            /* the list of live handles */
	int type;                       /* a recognizer's or result's type */
	const property *properties;
	long values[MAX_PROPERTIES];
	int next_property;              /* enumeration cursor */
	unsigned char *pixels;          /* an image's data, or a recognizer's or result's document: BGRA */
	int width, height;
	int state;                      /* a recognizer's or result's recognition state */
	struct handle *recognizers[MAX_RECOGNIZERS];  /* an engine's */
	int recognizer_count, engine_initialized;
} handle;

static handle *live;
static int initialize_count;
static void *android_context;

static int valid(const handle *h)
{
	const handle *each;
	for (each = live; each != NULL; each = each->next)
		if (each == h)
			return 1;
	return 0;
}

static int find(const handle *h, const char *name)
{
	int i;
	for (i = 0; h->properties[i].name != NULL; i++)
		if (strcmp(h->properties[i].name, name) == 0)
			return i;
	return -1;
}

static void set_value(handle *h, const char *name, long value)
{
	h->values[find(h, name)] = value;
}

/* Copies a BGRA image, and its size into the Width and Height properties where the handle has them */
static void set_pixels(handle *h, const unsigned char *pixels, int width, int height)
{
	free(h->pixels);
	h->pixels = NULL;
	if (pixels != NULL) {
		h->pixels = malloc((size_t) width * height * 4);
		memcpy(h->pixels, pixels, (size_t) width * height * 4);
	}
	h->width = width;
	h->height = height;
	if (find(h, "Width") >= 0) {
		set_value(h, "Width", width);
		set_value(h, "Height", height);
	}
}

static long copy_text(const char *text, char *buffer, size_t *length)
{
	size_t needed = strlen(text) + 1;
	if (buffer == NULL || *length < needed) {
		*length = needed;
		return SIZE_TOO_SMALL;
	}
	memcpy(buffer, text, needed);
	*length = needed;
	return NOERROR;
}

long DDRInitialize(const char *license_folder)
{
	initialize_count++;
	return NOERROR;
}

long DDRUninitialize(void)
{
	if (initialize_count == 0)
		return NOT_INITIALIZED;
	initialize_count--;
	return NOERROR;
}

long DDRSetContext(void *context)
{
	android_context = context;
	return NOERROR;
}

long DDRSetLicense(const char *data, size_t size, void *context)
{
	return NO_LICENCE;
}

long DDRGetVersionA(char *version, size_t *length)
{
	return copy_text("1.0.0 document recognition stand-in engine", version, length);
}

const char *DDRGetErrorDescriptionA(long code)
{
	size_t i;
	for (i = 0; i < sizeof descriptions / sizeof descriptions[0]; i++)
		if (descriptions[i].code == code)
			return descriptions[i].text;
	return "unknown error";
}

static long create(handle **out, int type, const property *properties)
{
	handle *h;
	int i;
	if (initialize_count == 0)
		return NOT_INITIALIZED;
	h = calloc(1, sizeof *h);
	h->type = type;
	h->properties = properties;
	for (i = 0; properties[i].name != NULL; i++)
		h->values[i] = properties[i].initial;
	h->next = live;
	live = h;
	*out = h;
	return NOERROR;
}

long DDRCreateEngine(handle **out)
{
	return create(out, 0, engine_properties);
}

long DDRCreateImage(handle **out)
{
	return create(out, 0, image_properties);
}

long DDRCreateMRZ(handle **out)
{
	return create(out, 0, mrz_properties);
}

long DDRCreateRecognizer(handle **out, int type)
{
	if (type < REC_MRZ || type > REC_MULTIPAGEMRTD)
		return PARAM_OUT_OF_RANGE;
	return create(out, type, type == REC_MRZ ? mrz_recognizer_properties
			: type == REC_DOCUMENT || type == REC_MRTD ? face_recognizer_properties : no_properties);
}

long DDRCreateResult(handle **out, int type)
{
	if (type < REC_MRZ || type > REC_MULTIPAGEMRTD)
		return PARAM_OUT_OF_RANGE;
	return create(out, type, no_properties);
}

long DDRDestroyHandle(handle **h)
{
	handle **link;
	if (h == NULL || !valid(*h))
		return INVALID_HANDLE;
	for (link = &live; *link != *h; link = &(*link)->next)
		;
	*link = (*h)->next;
	free((*h)->pixels);
	free(*h);
	*h = NULL;
	return NOERROR;
}

/* Properties */

/* Finds the handle's property: NOERROR with its index, or the error */
static long lookup(const handle *h, const char *name, int *index)
{
	if (!valid(h))
		return INVALID_HANDLE;
	if ((*index = find(h, name)) < 0)
		return PARAM_IS_UNKNOWN;
	return NOERROR;
}

long DDRGetPropertyTypeA(handle *h, const char *name, int *value)
{
	int i;
	long error = lookup(h, name, &i);
	if (error == NOERROR)
		*value = h->properties[i].type;
	return error;
}

long DDRGetPropertyAccessA(handle *h, const char *name, int *value)
{
	int i;
	long error = lookup(h, name, &i);
	if (error == NOERROR)
		*value = h->properties[i].access;
	return error;
}

long DDRGetPropertyLongA(handle *h, const char *name, long *value)
{
	int i;
	long error = lookup(h, name, &i);
	if (error != NOERROR)
		return error;
	if (h->properties[i].type != TYPE_LONG)
		return INVALID_PARAMETER;
	*value = h->values[i];
	return NOERROR;
}

/* Reads a property as text: a number in decimal; the engine's text properties are all empty */
long DDRGetPropertyA(handle *h, const char *name, char *value, size_t *length)
{
	char text[32] = "";
	int i;
	long error = lookup(h, name, &i);
	if (error != NOERROR)
		return error;
	if (h->properties[i].type == TYPE_LONG)
		snprintf(text, sizeof text, "%ld", h->values[i]);
	return copy_text(text, value, length);
}

long DDRSetPropertyLongA(handle *h, const char *name, long value)
{
	int i;
	long error = lookup(h, name, &i);
	if (error != NOERROR)
		return error;
	if (!(h->properties[i].access & ACCESS_IN))
		return PARAM_IS_READONLY;
	if (h->properties[i].type != TYPE_LONG)
		return INVALID_PARAMETER;
	h->values[i] = value;
	return NOERROR;
}

long DDRSetPropertyA(handle *h, const char *name, const char *value)
{
	char *end;
	long number = strtol(value, &end, 10);
	if (*value == 0 || *end != 0)
		return valid(h) ? INVALID_PARAMETER : INVALID_HANDLE;
	return DDRSetPropertyLongA(h, name, number);
}

static long enumerate(handle *h, char *value, size_t *length)
{
	const char *name = h->properties[h->next_property].name;
	long result;
	if (name == NULL) {
		*length = 0;
		return NOERROR;
	}
	if ((result = copy_text(name, value, length)) == NOERROR)
		h->next_property++;
	return result;
}

long DDRPropertyEnumerateFirstA(handle *h, char *value, size_t *length)
{
	if (!valid(h))
		return INVALID_HANDLE;
	h->next_property = 0;
	return enumerate(h, value, length);
}

long DDRPropertyEnumerateNextA(handle *h, char *value, size_t *length)
{
	if (!valid(h))
		return INVALID_HANDLE;
	return enumerate(h, value, length);
}

/* Images: kept as BGRA */

static int bytes_per_pixel(int format)
{
	switch (format) {
	case NV21: case NV12: case GRAYSCALE: return 1;
	case BGR: return 3;
	case BGRA: case ARGB: case RGBA: return 4;
	default: return 0;
	}
}

static unsigned char clamp(int value)
{
	return value < 0 ? 0 : value > 255 ? 255 : (unsigned char) value;
}

long DDRImageSetData(handle *h, int format, const unsigned char *data, size_t length, int height, int width, size_t stride)
{
	int bpp = bytes_per_pixel(format), x, y;
	size_t needed, uv_offset = 0, uv_length = 0;
	unsigned char *pixels;
	if (!valid(h))
		return INVALID_HANDLE;
	if (bpp == 0)
		return FORMAT_NOTSUPPORTED;
	if (width <= 0 || height <= 0)
		return INVALID_PARAMETER;
	if (stride == 0)
		stride = (size_t) width * bpp;
	needed = stride * (height - 1) + (size_t) width * bpp;
	if (format == NV12 || format == NV21) {
		/* interleaved chroma at half resolution after the luminance; the last rows may lack their padding */
		uv_length = stride * ((height + 1) / 2 - 1) + ((width + 1) & ~1);
		needed += uv_length;
		uv_offset = length >= uv_length ? length - uv_length : 0;
		if (uv_offset > stride * height)
			uv_offset = stride * height;
	}
	if (stride < (size_t) width * bpp || length < needed)
		return INVALID_PARAMETER;

	pixels = malloc((size_t) width * height * 4);
	for (y = 0; y < height; y++) {
		for (x = 0; x < width; x++) {
			const unsigned char *p = data + y * stride + x * bpp;
			unsigned char *q = pixels + ((size_t) y * width + x) * 4;
			if (format == NV12 || format == NV21) {
				const unsigned char *uv = data + uv_offset + (y / 2) * stride + (x / 2) * 2;
				int u = (format == NV12 ? uv[0] : uv[1]) - 128, v = (format == NV12 ? uv[1] : uv[0]) - 128;
				q[0] = clamp(p[0] + (1814 * u >> 10));
				q[1] = clamp(p[0] - ((352 * u + 731 * v) >> 10));
				q[2] = clamp(p[0] + (1436 * v >> 10));
				q[3] = 255;
			} else if (format == GRAYSCALE) {
				q[0] = q[1] = q[2] = p[0];
				q[3] = 255;
			} else if (format == ARGB) {
				q[0] = p[3]; q[1] = p[2]; q[2] = p[1]; q[3] = p[0];
			} else if (format == RGBA) {
				q[0] = p[2]; q[1] = p[1]; q[2] = p[0]; q[3] = p[3];
			} else {
				memcpy(q, p, 3);
				q[3] = format == BGRA ? p[3] : 255;
			}
		}
	}
	set_pixels(h, pixels, width, height);
	free(pixels);
	return NOERROR;
}

static void put32(unsigned char *p, unsigned int value)
{
	p[0] = value & 0xff; p[1] = value >> 8 & 0xff; p[2] = value >> 16 & 0xff; p[3] = value >> 24;
}

/* Gives the image in a raw format, or as a 24-bit BMP file */
long DDRImageGetData(handle *h, int format, unsigned char *data, size_t *length, int *rows, int *columns, size_t *steps)
{
	int bpp = format == BMP ? 3 : bytes_per_pixel(format), x, y;
	size_t stride, header = format == BMP ? 54 : 0, needed;
	if (!valid(h))
		return INVALID_HANDLE;
	if (h->pixels == NULL)
		return EMPTY_HANDLE;
	if (bpp == 0 || format == NV12 || format == NV21)
		return FORMAT_NOTSUPPORTED;
	stride = format == BMP ? ((size_t) h->width * 3 + 3) & ~(size_t) 3 : (size_t) h->width * bpp;
	needed = header + stride * h->height;
	*rows = h->height;
	*columns = h->width;
	*steps = stride;
	if (data == NULL || *length < needed) {
		*length = needed;
		return SIZE_TOO_SMALL;
	}
	*length = needed;
	memset(data, 0, needed);
	if (format == BMP) {
		data[0] = 'B';
		data[1] = 'M';
		put32(data + 2, needed);
		put32(data + 10, header);
		put32(data + 14, 40);
		put32(data + 18, h->width);
		put32(data + 22, h->height);
		data[26] = 1;
		data[28] = 24;
		put32(data + 34, stride * h->height);
	}
	for (y = 0; y < h->height; y++) {
		/* a BMP file's rows go from the bottom up */
		unsigned char *row = data + header + (format == BMP ? h->height - 1 - y : y) * stride;
		for (x = 0; x < h->width; x++) {
			const unsigned char *p = h->pixels + ((size_t) y * h->width + x) * 4;
			unsigned char *q = row + x * bpp;
			if (format == GRAYSCALE) {
				q[0] = (unsigned char) ((29 * p[0] + 150 * p[1] + 77 * p[2] + 128) >> 8);
			} else if (format == ARGB) {
				q[0] = p[3]; q[1] = p[2]; q[2] = p[1]; q[3] = p[0];
			} else if (format == RGBA) {
				q[0] = p[2]; q[1] = p[1]; q[2] = p[0]; q[3] = p[3];
			} else {
				memcpy(q, p, bpp);
			}
		}
	}
	return NOERROR;
}

/* Engine */

long DDREngineAddRecognizer(handle *engine, handle *recognizer)
{
	if (!valid(engine) || !valid(recognizer))
		return INVALID_HANDLE;
	if (engine->recognizer_count == MAX_RECOGNIZERS)
		return PARAM_OUT_OF_RANGE;
	engine->recognizers[engine->recognizer_count++] = recognizer;
	return NOERROR;
}

long DDREngineInitialize(handle *engine)
{
	if (!valid(engine))
		return INVALID_HANDLE;
	if (engine->recognizer_count == 0)
		return INVALID_STATE;
	engine->engine_initialized = 1;
	set_value(engine, "ProcessingState", PROCESSING_READY);
	return NOERROR;
}

long DDREngineReset(handle *engine)
{
	int i;
	if (!valid(engine))
		return INVALID_HANDLE;
	for (i = 0; engine->properties[i].name != NULL; i++)
		engine->values[i] = engine->properties[i].initial;
	engine->recognizer_count = 0;
	engine->engine_initialized = 0;
	return NOERROR;
}

static void corners(quad *q, int width, int height)
{
	q->top_left.x = q->bottom_left.x = q->top_left.y = q->top_right.y = 0;
	q->top_right.x = q->bottom_right.x = width - 1;
	q->bottom_left.y = q->bottom_right.y = height - 1;
}

/* Takes the whole image as the document; only a document recognizer that needs no face is done with it */
long DDREngineProcessImage(handle *engine, handle *image, quad *document, processing_info *info)
{
	int i, complete = 1, state;
	if (!valid(engine) || !valid(image))
		return INVALID_HANDLE;
	if (!engine->engine_initialized)
		return INVALID_STATE;
	if (image->pixels == NULL)
		return EMPTY_HANDLE;
	for (i = 0; i < engine->recognizer_count; i++) {
		handle *recognizer = engine->recognizers[i];
		if (!valid(recognizer))
			continue;
		set_pixels(recognizer, image->pixels, image->width, image->height);
		recognizer->state = recognizer->type == REC_DOCUMENT
				&& recognizer->values[find(recognizer, "FaceDetectionMode")] != FD_REQUIRED
				? STATE_COMPLETE : STATE_PARTIAL;
		complete &= recognizer->state == STATE_COMPLETE;
	}
	state = complete ? STATE_COMPLETE : STATE_PARTIAL;
	set_value(engine, "RecognitionState", state);
	set_value(engine, "ProcessingState", complete ? PROCESSING_DONE : PROCESSING_WORKING);
	if (info != NULL) {
		info->state = state;
		info->user_feedback = complete ? GUIDANCE_NOTHING : GUIDANCE_SCAN_FRONT_PAGE;
	}
	if (document != NULL)
		corners(document, image->width, image->height);
	return NOERROR;
}

/* Recognizers and results */

long DDRRecognizerGetResult(handle *recognizer, handle *result)
{
	if (!valid(recognizer) || !valid(result))
		return INVALID_HANDLE;
	if (recognizer->type != result->type)
		return INVALID_PARAMETER;
	set_pixels(result, recognizer->pixels, recognizer->width, recognizer->height);
	result->state = recognizer->state;
	return NOERROR;
}

long DDRResultGetObjectIds(handle *result, int *ids, size_t *length)
{
	size_t count;
	if (!valid(result))
		return INVALID_HANDLE;
	count = result->pixels != NULL ? 1 : 0;
	if (*length < count) {
		*length = count;
		return SIZE_TOO_SMALL;
	}
	if (count > 0)
		ids[0] = OBJECT_DOCUMENTFRONT;
	*length = count;
	return NOERROR;
}

long DDRResultGetImage(handle *result, int object_id, handle *image)
{
	if (!valid(result) || !valid(image))
		return INVALID_HANDLE;
	if (object_id != OBJECT_DOCUMENTFRONT || result->pixels == NULL)
		return PARAM_OUT_OF_RANGE;
	set_pixels(image, result->pixels, result->width, result->height);
	return NOERROR;
}

long DDRResultGetCoordinates(handle *result, int object_id, quad *coordinates)
{
	if (!valid(result))
		return INVALID_HANDLE;
	if (object_id != OBJECT_DOCUMENTFRONT || result->pixels == NULL)
		return PARAM_OUT_OF_RANGE;
	corners(coordinates, result->width, result->height);
	return NOERROR;
}

/* No MRZ is ever read */
long DDRResultGetMRZ(handle *result, handle *mrz)
{
	if (!valid(result) || !valid(mrz))
		return INVALID_HANDLE;
	return PARAM_OUT_OF_RANGE;
}
