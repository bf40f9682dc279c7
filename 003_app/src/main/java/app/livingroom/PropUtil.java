package app.livingroom;

import java.util.Locale;

/**
 * Compares a template value with the keys of a switch's cases: keys are trimmed and lower-cased
 * once, values the same way when compared.
 */
public final class PropUtil {
    /** The key as compared; the fallback when the key is null. */
    public static Object normalize(String key, Object fallback) {
        return key == null ? fallback : key.trim().toLowerCase(Locale.ROOT);
    }

    public static boolean matches(Object value, Object normalizedKey) {
        if (value == null || normalizedKey == null) {
            return value == null && normalizedKey == null;
        }
        return normalize(String.valueOf(value), null).equals(normalizedKey);
    }
}
