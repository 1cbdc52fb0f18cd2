/*
 * Native holder of a machine readable zone result, read through named properties. Each getter
 * calls getProperty for text, or getPropertyLong for the line count and the check-digit bitmask.
 * Lines are addressed by a zero-based index and read as the properties Line1 to Line3. Check-digit
 * errors arrive as one integer, and its set bits are listed as MrzCheckDigitError values.
 */
package com.bravira.documentrecognition;

import com.bravira.documentrecognition.enums.MrzCheckDigitError;
import com.sun.jna.NativeLong;
import com.sun.jna.ptr.PointerByReference;

import java.util.ArrayList;
import java.util.List;

public class MRZ extends Handle
{
    /**
     * Names of the native properties that the getters below pass to getProperty or
     * getPropertyLong.
     */
    public static final String PROP_LINES = "Lines";

    public static final String PROP_LINE_1 = "Line1";
    public static final String PROP_LINE_2 = "Line2";
    public static final String PROP_LINE_3 = "Line3";

    public static final String PROP_CHECK_DIGIT_ERRORS = "CheckDigitErrors";

    public static final String PROP_TYPE = "Type";
    public static final String PROP_RAW = "Raw";
    public static final String PROP_PRETTY = "Pretty";

    public static final String PROP_DOCUMENT_CODE = "DocumentCode";
    public static final String PROP_ISSUING_STATE = "IssuingState";
    public static final String PROP_ISSUING_STATE_LONG = "IssuingStateLong";
    public static final String PROP_DOCUMENT_NUMBER = "DocumentNumber";
    public static final String PROP_NATIONALITY = "Nationality";
    public static final String PROP_NATIONALITY_LONG = "NationalityLong";
    public static final String PROP_DATE_OF_BIRTH = "DOB";
    public static final String PROP_DATE_OF_EXPIRY = "DOE";
    public static final String PROP_GIVEN_NAMES = "GivenNames";
    public static final String PROP_SURNAME = "SurName";
    public static final String PROP_OPTIONAL_DATA = "OptionalData";
    public static final String PROP_GENDER = "Gender";


    public MRZ() throws DocumentRecognitionException {
    }

    protected NativeLong callNativeCreate(PointerByReference ref) throws DocumentRecognitionException {
        return lib.DDRCreateMRZ(ref);
    }
    public int getLineCount() throws DocumentRecognitionException {
        return getPropertyLong(PROP_LINES);
    }

    /**
     * Asks for the line count first and then fetches each line in turn; a count above 3 makes
     * getLine throw IllegalArgumentException at index 3.
     */
    public String[] getLines() throws DocumentRecognitionException {
        int numlines = getLineCount();

        String[] result = new String[numlines];
        for (int i = 0; i < numlines; i++)
            result[i] = getLine(i);
        return result;
    }

    /**
     * Index 0 to 2 maps to the properties Line1 to Line3; for example, index 1 reads Line2.
     */
    public String getLine(int index) throws DocumentRecognitionException {
        if (index < 0 || index > 2)
            throw new IllegalArgumentException("Line number must be between 0 and 2");
        return getProperty("Line" + (index + 1));
    }

    public String getNationalityLong() throws DocumentRecognitionException {
        return getProperty(PROP_NATIONALITY_LONG);
    }

    public String getOptionalData() throws DocumentRecognitionException {
        return getProperty(PROP_OPTIONAL_DATA);
    }

    public String getSurname() throws DocumentRecognitionException {
        return getProperty(PROP_SURNAME);
    }

    public String getGivenNames() throws DocumentRecognitionException{
        return getProperty(PROP_GIVEN_NAMES);
    }

    public String getNationality() throws DocumentRecognitionException{
        return getProperty(PROP_NATIONALITY);
    }

    /**
     * True whenever the bitmask holds any value other than MrzCheckDigitError.OK's value.
     */
    public boolean isCheckDigitError() throws DocumentRecognitionException{
        return getCheckDigitErrors() != MrzCheckDigitError.OK.getValue();
    }

    public int getCheckDigitErrors() throws DocumentRecognitionException{
        return getPropertyLong(PROP_CHECK_DIGIT_ERRORS);
    }

    /**
     * Tests each enum constant against the bitmask with MrzCheckDigitError.isSet and keeps the
     * matches in enum declaration order.
     */
    public List<MrzCheckDigitError> getCheckDigitErrorsList() throws DocumentRecognitionException {
        List<MrzCheckDigitError> lst = new ArrayList<>();

        int errors = getCheckDigitErrors();
        for (MrzCheckDigitError item: MrzCheckDigitError.values()) {
            if (MrzCheckDigitError.isSet(errors, item))
                lst.add(item);
        }

        return lst;
    }

    public String getPrettyMrz() throws DocumentRecognitionException {
        return getProperty(PROP_PRETTY);
    }

    public String getMrz() throws DocumentRecognitionException {
        return getProperty(PROP_RAW);
    }
}
