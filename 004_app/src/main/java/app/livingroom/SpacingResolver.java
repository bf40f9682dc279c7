package app.livingroom;

/**
 * The spacing, in dips, that a layout's spacing token stands for: the primary and default tokens
 * are the 12dp the feed's rows keep at their sides; any other token keeps no spacing.
 */
public final class SpacingResolver {
    private SpacingResolver() {
    }

    public static float resolve(Integer token) {
        return VisibilityState2.PRIMARY.equals(token) || VisibilityState2.DEFAULT.equals(token) ? 12.0f : 0.0f;
    }
}
