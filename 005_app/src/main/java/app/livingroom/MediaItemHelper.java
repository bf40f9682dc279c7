package app.livingroom;

/**
 * Names the state of a player's media item for logs and ids, where the player has no item of its
 * own yet.
 */
public final class MediaItemHelper {
    private MediaItemHelper() {
    }

    /** UNSPECIFIED: no video has been bound. */
    public static String describe(Integer state) {
        if (state == VisibilityState2.UNSPECIFIED) {
            return "UNSPECIFIED";
        }
        return state == null ? null : String.valueOf(state);
    }
}
