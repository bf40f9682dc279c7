/*
 * Maps a reply mode number to its name.
 */
package app.livingroom;

public final class ReplyModeNames {
    public static String toName(Integer num) {
        // Switching on an Integer unboxes it, so null throws NullPointerException.
        switch (num) {
            case 1:
                return "DIRECT_ONLY";
            case 2:
                return "FEED_ONLY";
            case 3:
                return "STORY_AND_DIRECT";
            case 4:
                return "STORY_AND_FEED";
            case 5:
                return "DIRECT_AND_FEED";
            case 6:
                return "STORY_DIRECT_FEED";
            default:
                // Every value outside 1 to 6, including 0, falls back to this name.
                return "STORY_ONLY";
        }
    }
}
