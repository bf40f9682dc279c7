package app.livingroom;

/** Base of the int-coded constant tables: compares a stored code with one of the constants. */
public class FlagUtils {
    public static boolean hasFlag(int value, int constant) {
        return value == constant;
    }

    /** Whether the stored code, boxed or not, is the constant; an absent code is none. */
    public static boolean isEqual(Integer value, int constant) {
        return value != null && value == constant;
    }
}
