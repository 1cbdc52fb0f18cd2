/*
 * Holds one native size_t in memory JNA allocates, for native code to fill through a pointer; it
 * is 8 or 4 bytes wide, as Native.SIZE_T_SIZE says.
 */
package com.bravira.common.jna;

import com.sun.jna.Native;
import com.sun.jna.ptr.ByReference;

/**
 * A pointer to a native size_t.
 */
public class SizeTByReference extends ByReference {

	public SizeTByReference() {
		this(new SizeT());
	}

	public SizeTByReference(SizeT value) {
		super(Native.SIZE_T_SIZE);
		setValue(value);
	}

	public void setValue(SizeT value) {
		if (Native.SIZE_T_SIZE == 8)
			getPointer().setLong(0, value.longValue());
		else
			getPointer().setInt(0, value.intValue());
	}

	public SizeT getValue() {
		// The 4-byte read is masked to stay unsigned, so -1 comes back as 4294967295.
		return new SizeT(Native.SIZE_T_SIZE == 8 ? getPointer().getLong(0) : getPointer().getInt(0) & 0xFFFFFFFFL);
	}
}
