package app.livingroom;

/**
 * A transition, under the name the components that create theirs use; it also starts transition
 * units for transition keys and makes the timings that drive them.
 */
public class TransitionSpec extends Transition {
    public static final Integer DEFAULT_TRANSITION_KEY_TYPE = defaultKeyType;
    public static final Transition.Timing DEFAULT_SEQUENCE = DEFAULT_ANIMATOR;

    public static TransitionBuilder builder(Object keyType, String key) {
        return Transition.create(keyType, key);
    }

    public static TransitionBuilder forItem(Object keyType, String key) {
        return Transition.create(keyType, key);
    }

    public static TransitionBuilder forKey(String key) {
        return Transition.create(key);
    }

    public static TransitionBuilder builderForKey(String key) {
        return Transition.create(key);
    }

    public static Transition.Timing timing(int durationMs) {
        return Transition.timing(durationMs);
    }

    public static Transition.Timing withDuration(int durationMs) {
        return Transition.timing(durationMs);
    }

    public static Transition.Timing timingWithInterpolator(int durationMs, Object interpolator) {
        return new Transition.Timing(durationMs, interpolator);
    }
}
