/*
 * JNA structure of three packed native ints that records its own byte size.
 */
package com.bravira.documentrecognition.structs;

import java.util.Arrays;
import java.util.List;

public class DDRProcessingInfo extends BaseStruct {

    /**
     * Set from size(), so with three packed ints it holds 12.
     */
    public int nStructSize = size();
    public int eState;
    public int eUserFeedback;

    @Override
    protected List getFieldOrder() {
        return Arrays.asList(new String[]{"nStructSize", "eState", "eUserFeedback"});
    }

}
