package com.bravira.documentrecognition.structs;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.List;

abstract class BaseStruct extends Structure{
    
    /** Default constructor without field alignment. */
    BaseStruct() {
        // ALIGN_NONE adds no padding between fields, so the layout matches a packed native struct.
        super(ALIGN_NONE);
    }
    
    /** Constructor without field alignment. */
    BaseStruct(Pointer p) {
        // Same packed layout when mapping over existing native memory at p.
        super(p, ALIGN_NONE);
    }
    
    @Override
    protected abstract List getFieldOrder();
}
