package com.facebook.common.util;

/**
 * A yes or no that may also be not known yet.
 */
public enum TriState {
    YES,
    NO,
    UNSET;

    public static TriState valueOf(boolean value) {
        return value ? YES : NO;
    }

    public static TriState valueOf(Boolean value) {
        return value == null ? UNSET : valueOf(value.booleanValue());
    }

    public boolean isSet() {
        return this != UNSET;
    }

    /** The value, or defaultValue when it is not known. */
    public boolean asBoolean(boolean defaultValue) {
        return this == UNSET ? defaultValue : this == YES;
    }

    public boolean asBoolean() {
        if (this == UNSET) {
            throw new IllegalStateException("No boolean equivalent for UNSET");
        }
        return this == YES;
    }

    public Boolean asBooleanObject() {
        return this == UNSET ? null : this == YES;
    }
}
