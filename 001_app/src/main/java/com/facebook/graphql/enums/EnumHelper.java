/*
 * Looks up an enum constant by case-insensitive name and returns a caller-supplied fallback when
 * the name is null or unknown. The eight single-argument-pair entry points all pass straight
 * through to A00, which takes the enum type from the fallback itself, while getEnumOrDefault lets
 * the caller name the type to search.
 */
package com.facebook.graphql.enums;

/**
 * Reads GraphQL enum values from their names.
 */
public final class EnumHelper {
    /** The constant of fallback's enum named name, ignoring case, or fallback when there is none. */
    public static Enum A00(String name, Enum fallback) {
        if (name != null) {
            // getDeclaringClass rather than getClass, so a constant with its own body still yields
            // its enum's constants; the fallback must be non-null whenever name is.
            for (Object value : fallback.getDeclaringClass().getEnumConstants()) {
                // Scans in declaration order and returns the first case-insensitive match.
                if (((Enum) value).name().equalsIgnoreCase(name)) {
                    return (Enum) value;
                }
            }
        }
        return fallback;
    }

    public static Enum fromString(String name, Enum fallback) {
        return A00(name, fallback);
    }

    public static Enum fromName(String name, Enum fallback) {
        return A00(name, fallback);
    }

    public static Enum getEnum(String name, Enum fallback) {
        return A00(name, fallback);
    }

    public static Enum getEnumFromString(String name, Enum fallback) {
        return A00(name, fallback);
    }

    public static Enum getEnumValue(String name, Enum fallback) {
        return A00(name, fallback);
    }

    public static Enum parse(String name, Enum fallback) {
        return A00(name, fallback);
    }

    public static Enum parseOrDefault(String name, Enum fallback) {
        return A00(name, fallback);
    }

    public static Enum valueOfOrDefault(String name, Enum fallback) {
        return A00(name, fallback);
    }

    public static Enum getEnumOrDefault(Class type, String name, Enum fallback) {
        // A null or non-enum type searches the fallback's own enum instead.
        if (type == null || !type.isEnum()) {
            return A00(name, fallback);
        }
        if (name != null) {
            for (Object value : type.getEnumConstants()) {
                if (((Enum) value).name().equalsIgnoreCase(name)) {
                    return (Enum) value;
                }
            }
        }
        // Nothing checks that fallback is a constant of type.
        return fallback;
    }
}
