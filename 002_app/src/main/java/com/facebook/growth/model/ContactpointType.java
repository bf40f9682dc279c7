package com.facebook.growth.model;

import java.util.Locale;

/**
 * The kind of contact point an account is confirmed through, and which of the account's contact
 * points a settings page is about.
 */
public enum ContactpointType {
    PHONE,
    EMAIL,
    PRIMARY,
    SECONDARY;

    /** Reads a type by its name in any case; unknown or missing names give null. */
    public static ContactpointType fromString(String name) {
        if (name == null) {
            return null;
        }
        try {
            return valueOf(name.toUpperCase(Locale.US));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
