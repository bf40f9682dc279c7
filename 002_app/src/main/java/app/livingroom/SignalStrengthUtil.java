package app.livingroom;

/**
 * Compares signal readings in dBm, where Integer.MIN_VALUE stands for no reading.
 */
public final class SignalStrengthUtil {
    private SignalStrengthUtil() {
    }

    /** Whether the candidate reading should replace the current one: it is there and stronger. */
    public static boolean isPreferred(int current, int candidate) {
        if (candidate == Integer.MIN_VALUE) {
            return false;
        }
        return current == Integer.MIN_VALUE || candidate > current;
    }
}
