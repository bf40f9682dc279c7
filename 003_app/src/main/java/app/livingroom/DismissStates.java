/*
 * Maps photo dialog state values to names, and flags the two swipe states as animating.
 */
package app.livingroom;

/**
 * The states of a photo dialog (MediaItemType values) and which of them animate.
 */
public final class DismissStates {
    public static boolean isAnimating(Integer state) {
        return state == MediaItemType.SWIPING || state == MediaItemType.SWIPING_WITHOUT_IMAGE;
    }

    public static String describe(Integer state) {
        if (state == MediaItemType.SHOWN) {
            return "SHOWN";
        }
        if (state == MediaItemType.CLOSING) {
            return "CLOSING";
        }
        if (state == MediaItemType.CLOSED) {
            return "CLOSED";
        }
        if (state == MediaItemType.SWIPING) {
            return "SWIPING";
        }
        if (state == MediaItemType.SWIPING_WITHOUT_IMAGE) {
            return "SWIPING_WITHOUT_IMAGE";
        }
        // Any value not matched above falls back to its own text, so an unmatched 7 yields "7".
        return String.valueOf(state);
    }
}
