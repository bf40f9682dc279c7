package com.facebook.common.util;

import java.util.Locale;

/** Formats strings the same way whatever the device's locale. */
public final class StringLocaleUtil {
    private StringLocaleUtil() {
    }

    public static String A00(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }

    public static String format(String format, Object... args) {
        return A00(format, args);
    }

    /** Upper case by the rules of no particular language, so that names keep their letters. */
    public static String toUpperCaseLocaleSafe(String value) {
        return value == null ? null : value.toUpperCase(Locale.US);
    }
}
