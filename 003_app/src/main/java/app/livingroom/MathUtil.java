package app.livingroom;

/** MathUtil2's clamping under the name some files use, and rounding to the nearest int. */
public final class MathUtil {
    private MathUtil() {
    }

    public static float clamp(float value, float min, float max) {
        return MathUtil2.clamp(value, min, max);
    }

    /** The nearest int, halves away from zero. */
    public static int round(float value) {
        return value >= 0.0f ? (int) (value + 0.5f) : (int) (value - 0.5f);
    }
}
