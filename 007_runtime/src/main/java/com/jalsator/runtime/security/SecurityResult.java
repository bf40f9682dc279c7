package com.jalsator.runtime.security;

/**
 * Result codes of the item operations, with the status values their callers know them by.
 */
public enum SecurityResult {
    SUCCESS(0),
    UNIMPLEMENTED(-4),
    IO(-36),
    PARAM(-50),
    INTERNAL_COMPONENT(-2070),
    DUPLICATE_ITEM(-25299),
    ITEM_NOT_FOUND(-25300),
    MISSING_ENTITLEMENT(-34018);

    public final int code;

    SecurityResult(int code) {
        this.code = code;
    }

    /**
     * An unknown code reads as INTERNAL_COMPONENT.
     */
    public static SecurityResult fromCode(int code) {
        for (SecurityResult result : values()) {
            if (result.code == code) {
                return result;
            }
        }
        return INTERNAL_COMPONENT;
    }
}
