/*
 * JNA structure of four packed DDRPoint corners, nested by value, which the result classes return
 * as document, face or MRZ coordinates.
 */
package com.bravira.documentrecognition.structs;

import java.util.Arrays;
import java.util.List;

public class DDRQuad extends BaseStruct {
    
    public DDRPoint stTopLeft;
    public DDRPoint stTopRight;
    public DDRPoint stBottomLeft;
    public DDRPoint stBottomRight;
    
    @Override
    protected List getFieldOrder() {
        // Memory order is top-left, top-right, bottom-left, bottom-right, which is not clockwise.
        return Arrays.asList(new String[]{"stTopLeft", "stTopRight", "stBottomLeft", "stBottomRight"});
    }
    
    @Override
    public String toString(){
        return stTopLeft + " " + stTopRight + " " + stBottomLeft + " " + stBottomRight;
    }
    
}
