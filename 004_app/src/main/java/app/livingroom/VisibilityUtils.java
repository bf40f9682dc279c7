package app.livingroom;

/**
 * The content insets of the design system, in dips, by the ordinal of their step: 0 is the
 * standard horizontal inset of a card's content.
 */
public final class VisibilityUtils {
    private static final int[] INSETS = {16, 12, 8, 4};

    private VisibilityUtils() {
    }

    public static int toValue(Integer ordinal) {
        return INSETS[ordinal];
    }
}
