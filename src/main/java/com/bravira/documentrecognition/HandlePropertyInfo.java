/*
 * Record of one native property's name, access direction and type, built by Handle while it
 * enumerates properties.
 */
package com.bravira.documentrecognition;

import com.bravira.documentrecognition.enums.PropertyAccess;
import com.bravira.documentrecognition.enums.PropertyType;

public class HandlePropertyInfo
{
    String name;
    PropertyAccess access;
    PropertyType type;

    HandlePropertyInfo(String name, PropertyAccess access, PropertyType type)
    {
        this.name = name;
        this.access = access;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    /**
     * Out means the caller can read the value and In means it can write it; InOut counts for both.
     */
    public boolean isReadable() {
        return access == PropertyAccess.Out || access == PropertyAccess.InOut;
    }

    public boolean isWritable() {
        return access == PropertyAccess.In || access == PropertyAccess.InOut;
    }

    public PropertyAccess getAccess() {
        return access;
    }

    public PropertyType getType() {
        return type;
    }
}
