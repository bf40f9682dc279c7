/*
 * Helpers for printing Thrift values: indentation at two spaces per level, text for structs, byte
 * arrays and other values, and equality and ordering that treat byte arrays by content and null as
 * lowest. Several methods only forward to indentString, closingIndent or formatValue under other
 * names.
 */
package app.livingroom;

import java.util.Arrays;
import java.util.Objects;

/** Prints, compares and tests Thrift struct values for equality. */
public final class PrintUtil {
    private static final String INDENT = "  ";

    private PrintUtil() {
    }

    /** The indentation of the depth. */
    public static String indentString(int depth) {
        StringBuilder indent = new StringBuilder();
        // Depth 3 gives six spaces; depth 0 or below gives an empty string.
        for (int i = 0; i < depth; i++) {
            indent.append(INDENT);
        }
        return indent.toString();
    }

    public static String indent(int depth) {
        return indentString(depth);
    }

    public static String indentation(int depth) {
        return indentString(depth);
    }

    /** The indentation one level up, where a struct's closing parenthesis goes. */
    public static String closingIndent(String indent) {
        // Removes one trailing level: six spaces become four; a string not ending in two spaces,
        // such as an empty one, is returned as is.
        return indent.endsWith(INDENT) ? indent.substring(0, indent.length() - INDENT.length()) : indent;
    }

    public static String unindent(String indent) {
        return closingIndent(indent);
    }

    public static String dedent(String indent) {
        return closingIndent(indent);
    }

    public static String reduceIndent(String indent) {
        return closingIndent(indent);
    }

    /** The value as text: a struct indented at the depth, bytes in hex, anything else as it prints. */
    public static String formatValue(Object value, int depth, boolean pretty) {
        if (value instanceof ThriftStruct) {
            return ((ThriftStruct) value).toIndentedString(depth, pretty);
        }
        if (value instanceof byte[]) {
            StringBuilder hex = new StringBuilder();
            for (byte b : (byte[]) value) {
                // Each byte becomes two uppercase hex digits and a space, trimmed at the end:
                // {0x0A, 0xFF} prints as "0A FF", an empty array as an empty string.
                hex.append(String.format("%02X ", b));
            }
            return hex.toString().trim();
        }
        return String.valueOf(value);
    }

    public static String valueToString(Object value, int depth, boolean pretty) {
        return formatValue(value, depth, pretty);
    }

    public static String toPrettyString(Object value, int depth, boolean pretty) {
        return formatValue(value, depth, pretty);
    }

    public static boolean valuesEqual(Object a, Object b) {
        // Byte arrays need Arrays.equals, since Objects.equals would compare them by identity.
        if (a instanceof byte[] && b instanceof byte[]) {
            return Arrays.equals((byte[]) a, (byte[]) b);
        }
        return Objects.equals(a, b);
    }

    public static boolean equalBoolean(boolean a, boolean b) {
        return a == b;
    }

    public static boolean equalInt(int a, int b) {
        return a == b;
    }

    @SuppressWarnings("unchecked")
    public static int compareValues(Object a, Object b) {
        if (a == null || b == null) {
            // Null sorts first: (null, x) gives -1, (x, null) gives 1 and two nulls give 0.
            return a == b ? 0 : a == null ? -1 : 1;
        }
        // Otherwise a must be Comparable to b, or the cast or compareTo throws ClassCastException.
        return ((Comparable<Object>) a).compareTo(b);
    }

    public static int compareBoolean(boolean a, boolean b) {
        return Boolean.compare(a, b);
    }

    public static int compareInt(int a, int b) {
        return Integer.compare(a, b);
    }
}
