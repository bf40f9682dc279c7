package app.livingroom;

import com.facebook.common.util.StringLocaleUtil;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Reads enum constants from their names, case-blind; a name that matches no constant gives the
 * default.
 */
public final class EnumParser {
    private EnumParser() {
    }

    public static Enum parse(Class enumClass, String name, Enum defaultValue) {
        if (name == null || enumClass == null) {
            return defaultValue;
        }
        try {
            return Enum.valueOf(enumClass, StringLocaleUtil.toUpperCaseLocaleSafe(name));
        } catch (IllegalArgumentException e) {
            return defaultValue;
        }
    }

    public static Enum parseEnum(String name, Enum defaultValue) {
        return parse(defaultValue == null ? null : defaultValue.getDeclaringClass(), name, defaultValue);
    }

    /** Each name read as parseEnum reads it; names that give no constant are left out. */
    public static ImmutableList parseEnumList(List names, Enum defaultValue) {
        if (names == null) {
            return EmptyLists.EMPTY;
        }
        ImmutableList.Builder builder = ImmutableList.builder();
        for (Object name : names) {
            Enum value = parseEnum(name == null ? null : name.toString(), defaultValue);
            if (value != null) {
                builder.add(value);
            }
        }
        return builder.build();
    }
}
