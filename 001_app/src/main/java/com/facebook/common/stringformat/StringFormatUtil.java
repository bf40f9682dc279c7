package com.facebook.common.stringformat;

import java.util.Locale;

/**
 * Formats strings the same way whatever the device's locale is.
 */
public final class StringFormatUtil {
    public static String formatStrLocaleSafe(String format, Object... args) {
        if (format == null || args.length == 0) {
            return format;
        }
        return String.format(Locale.US, format, args);
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
