package com.facebook.quickpromotion.model;

import java.util.Locale;

/** A promotion that a renderer of its own draws instead of a template. */
public enum CustomRenderType {
    ANDROID_PROFILE_PHOTO_WATERMARK,
    UNKNOWN;

    /** Reads a type by its name in any case; missing or unknown names give UNKNOWN. */
    public static CustomRenderType fromString(String name) {
        if (name == null) {
            return UNKNOWN;
        }
        try {
            return valueOf(name.toUpperCase(Locale.US));
        } catch (IllegalArgumentException e) {
            return UNKNOWN;
        }
    }
}
