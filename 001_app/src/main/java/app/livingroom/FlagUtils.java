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
}
