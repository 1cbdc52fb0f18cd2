/*
 * JNA structure of two packed native ints, printed as "(x/y)", for example "(3/7)".
 */
package com.bravira.documentrecognition.structs;

import java.util.Arrays;
import java.util.List;

public class DDRPoint extends BaseStruct {
    public int nX;
    public int nY;
    
    @Override
    protected List getFieldOrder() {
        // Sets the memory order of the fields, which must match the native struct.
        return Arrays.asList(new String[]{"nX", "nY"});
    }
    
    @Override
    public String toString(){
        return "(" + nX + "/" + nY + ")";
    }
    
}
