/*
 * Maps error codes 1 to 3 to names; any other value gives LOCK_SCREEN_NOT_SETUP, and a null
 * argument throws NullPointerException on unboxing.
 */
package app.livingroom;

public final class PinErrorMessages {
    public static String getErrorName(Integer num) {
        switch (num) {
            case 1:
                return "NO_ENROLLED_FINGERPRINTS";
            case 2:
                return "KEY_PAIR_INVALIDATED";
            case 3:
                return ConstantStrings.get(65);
            default:
                return "LOCK_SCREEN_NOT_SETUP";
        }
    }
}
