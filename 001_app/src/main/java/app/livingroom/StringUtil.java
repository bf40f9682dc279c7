/*
 * Small static string helpers that read their input and return a new result, with no shared state.
 * Many methods are other names for a few core ones: the emptiness checks end in isNullOrEmpty, the
 * blankness checks in isBlank, the equality checks in Objects.equals and the concat family in
 * StringUtil2.concat, so changing a core method changes every name that calls it.
 */
package app.livingroom;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Checks and builds strings: emptiness, blankness, null-safe equality, joining and splitting.
 */
public final class StringUtil {
    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * Null and empty count as blank, as does text made only of whitespace: a space and a tab give
     * true, while " a" gives false on reaching the a.
     */
    public static boolean isBlank(CharSequence text) {
        if (text != null) {
            for (int i = 0; i < text.length(); i++) {
                if (!Character.isWhitespace(text.charAt(i))) {
                    return false;
                }
            }
        }
        return true;
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** True when every text is null or empty. */
    public static boolean areAllEmpty(CharSequence... texts) {
        // With no texts at all the loop never runs and the answer is true.
        for (CharSequence text : texts) {
            if (!isNullOrEmpty(text)) {
                return false;
            }
        }
        return true;
    }

    public static String concat(Object... parts) {
        return StringUtil2.concat(parts);
    }

    /** The parts' strings with separator between each two. */
    public static String join(String separator, Iterable parts) {
        // The first flag keeps the separator out before the first part: parts a, b, c with ", "
        // give "a, b, c", and no parts give an empty string. A null part is appended as the text
        // null.
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (Object part : parts) {
            if (!first) {
                sb.append(separator);
            }
            first = false;
            sb.append(part);
        }
        return sb.toString();
    }

    public static String join(String separator, Object[] parts) {
        StringBuilder sb = new StringBuilder();
        // Same result as the Iterable form, using the index instead of a flag to skip the
        // separator before part 0.
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(parts[i]);
        }
        return sb.toString();
    }

    public static String join(Object first, Object second, Object third) {
        // Joins the three parts end to end with nothing between them: 1, 2, 3 give 123.
        return concat(first, second, third);
    }

    public static String format(String separator, Object[] parts) {
        return join(separator, parts);
    }

    /**
     * Puts no separator between parts; only the two-argument form taking a separator uses one.
     */
    public static String format(Object... parts) {
        return concat(parts);
    }

    /** The pieces of text between the separators, empty pieces included. */
    public static List<String> split(String text, char separator) {
        // Cuts at every separator and adds the rest after the loop, so there is always one more
        // piece than separators: "a,,b" gives a, empty, b; "a," gives a and empty; an empty text
        // gives one empty piece. A null text throws NullPointerException.
        List<String> pieces = new ArrayList<>();
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == separator) {
                pieces.add(text.substring(start, i));
                start = i + 1;
            }
        }
        pieces.add(text.substring(start));
        return pieces;
    }

    /** text without the leading and/or trailing whitespace, as asked. */
    public static CharSequence trim(CharSequence text, boolean leading, boolean trailing) {
        if (text == null) {
            return null;
        }
        int start = 0;
        int end = text.length();
        // start and end move toward each other and stop when they meet, so text that is all
        // whitespace gives an empty sequence; "  hi " with leading only gives "hi ".
        while (leading && start < end && Character.isWhitespace(text.charAt(start))) {
            start++;
        }
        while (trailing && end > start && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(start, end);
    }

    /** text without leading and trailing whitespace; null stays null. */
    public static String trim(String text) {
        return text == null ? null : text.trim();
    }

    /** text with its first character in upper case; null and "" stay as they are. */
    public static String capitalize(String text) {
        // Only the first character changes and the rest is kept as is, so "hELLO" gives "HELLO".
        return text == null || text.isEmpty() ? text : Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }

    public static boolean containsText(CharSequence text, CharSequence part) {
        // Either one null gives false rather than throwing.
        return text != null && part != null && text.toString().contains(part);
    }

    /** True when all characters of code are the same one. */
    public static boolean isRepetitive(String code) {
        // Compares each character with the first; empty and one-character text give true, and null
        // throws.
        for (int i = 1; i < code.length(); i++) {
            if (code.charAt(i) != code.charAt(0)) {
                return false;
            }
        }
        return true;
    }

    /** True when each digit of code is one above or each one below the one before it. */
    public static boolean isConsecutiveDigits(String code) {
        // Fewer than two characters have no step, so they give false.
        if (code.length() < 2) {
            return false;
        }
        // The first two characters set the direction, +1 or -1; the loop then needs each later
        // character to be a digit and to differ from the one before by that same step: 321 gives
        // true, 135 fails here with step 2, and 1232 fails at its last digit.
        int step = code.charAt(1) - code.charAt(0);
        if (step != 1 && step != -1) {
            return false;
        }
        for (int i = 1; i < code.length(); i++) {
            if (!Character.isDigit(code.charAt(i)) || code.charAt(i) - code.charAt(i - 1) != step) {
                return false;
            }
        }
        return true;
    }

    public static String normalize(CharSequence text) {
        // Trims the ends, then turns each run of whitespace inside into one space: "  a  b " gives
        // "a b".
        return text == null ? null : text.toString().trim().replaceAll("\\s+", " ");
    }

    public static long parseLong(String text) {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public static String valueOf(Object value) {
        // Null stays null, unlike String.valueOf, which gives the text null.
        return value == null ? null : value.toString();
    }

    /**
     * From here on each method is another name for one above and returns what that one returns.
     */
    public static boolean isEmpty(CharSequence text) {
        return isNullOrEmpty(text);
    }

    public static boolean isEmptyOrNull(CharSequence text) {
        return isNullOrEmpty(text);
    }

    public static boolean isNullOrBlank(CharSequence text) {
        return isBlank(text);
    }

    public static boolean isEmptyOrWhitespace(CharSequence text) {
        return isBlank(text);
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isNullOrEmpty(text);
    }

    public static boolean isEqual(Object a, Object b) {
        return areEqual(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return areEqual(a, b);
    }

    public static boolean equals(Object a, Object b) {
        return areEqual(a, b);
    }

    public static boolean equalsNullSafe(Object a, Object b) {
        return areEqual(a, b);
    }

    public static boolean safeEquals(Object a, Object b) {
        return areEqual(a, b);
    }

    public static boolean equalsSafe(Object a, Object b) {
        return areEqual(a, b);
    }

    public static boolean isSameValue(Object a, Object b) {
        return areEqual(a, b);
    }

    public static String concatAll(Object... parts) {
        return concat(parts);
    }

    public static String concatLong(Object... parts) {
        return concat(parts);
    }

    public static String concatThree(Object... parts) {
        return concat(parts);
    }

    public static String concatParts(Object... parts) {
        return concat(parts);
    }

    public static String concatInt(Object... parts) {
        return concat(parts);
    }

    public static String concat3(Object... parts) {
        return concat(parts);
    }

    public static String concat5(Object... parts) {
        return concat(parts);
    }

    public static String concatWithInts(Object... parts) {
        return concat(parts);
    }

    public static String concatFour(Object... parts) {
        return concat(parts);
    }

    public static CharSequence normalize(CharSequence text, boolean leading, boolean trailing) {
        return trim(text, leading, trailing);
    }

    public static CharSequence normalizeText(CharSequence text, boolean leading, boolean trailing) {
        return trim(text, leading, trailing);
    }

    public static CharSequence trimWhitespace(CharSequence text, boolean leading, boolean trailing) {
        return trim(text, leading, trailing);
    }
}
