package app.livingroom;

/**
 * Checks a national id number of one country: its name, how it is normalized and shown, and
 * whether a value is valid.
 */
public abstract class NationalIdValidator {
    public abstract String getName();

    /** The value as it is shown to the user. */
    public abstract String format(String value);

    /** The value as it is sent: without the separators users type. */
    public abstract String normalize(String value);

    /** The outcome of the check, as a VisibilityState2 code. */
    public abstract Integer validate(String value);

    /** The numeric value of each character of a string of decimal digits. */
    public static int[] toDigits(String value) {
        int[] digits = new int[value.length()];
        for (int i = 0; i < digits.length; i++) {
            digits[i] = Character.digit(value.charAt(i), 10);
        }
        return digits;
    }
}
