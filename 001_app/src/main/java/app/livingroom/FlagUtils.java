package app.livingroom;

/** Base of the int-coded constant tables: compares a stored code with one of the constants. */
public class FlagUtils {
    public static boolean hasFlag(int value, int constant) {
        return value == constant;
    }

    /** Whether the code is the constant, with the constant first. */
    public static boolean isFlagSet(int constant, int value) {
        return value == constant;
    }

    /** A stored code is -1 (none) or a table index; anything else is a fault. */
    public static void checkKey(int value) {
        if (value < -1) {
            throw new IllegalArgumentException("Bad code " + value);
        }
    }

    /** Whether the stored code, boxed or not, is the constant; an absent code is none. */
    public static boolean isEqual(Integer value, int constant) {
        return value != null && value == constant;
    }

    /** Whether the two stored codes are the same; two absent codes are the same too. */
    public static boolean sameValue(Integer value, Integer other) {
        return value == null ? other == null : value.equals(other);
    }

    public static boolean sameValue(Integer value, int constant) {
        return isEqual(value, constant);
    }

    public static void checkValue(int value) {
        checkKey(value);
    }

    /** A code is its constant's table index, so its ordinal is the code itself. */
    public static int ordinal(int value) {
        return value;
    }

    /** The codes of a table of count constants, 0 to count - 1, in order. */
    public static Integer[] values(int count) {
        Integer[] values = new Integer[count];
        for (int i = 0; i < count; i++) {
            values[i] = i;
        }
        return values;
    }

    /** Whether the stored code is the constant; an absent code matches none. */
    public static boolean matches(Integer value, int constant) {
        return isEqual(value, constant);
    }

    public static boolean isSet(int flags, int bit) {
        return (flags & (1 << bit)) != 0;
    }
}
