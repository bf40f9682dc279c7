package app.livingroom;

/**
 * An activity that can show a full-screen video player over its content. Callers ask it for its
 * player under several names; they all come to the two lookups the activity implements.
 */
public interface FullScreenHost {
    /** The analytics name of the screen. */
    String getTabName();

    /** The host's player, made first when create is set and none is showing yet. */
    VideoPlayer4 getNavigationControllerForState(boolean create);

    /** The player showing now, or null. */
    VideoPlayer4 getNavigationControllerOrNull();

    /** True while a full-screen player is showing, so back closes it first. */
    boolean canPopNavigation();

    void finish();

    default VideoPlayer4 getPlayer(boolean create) {
        return getNavigationControllerForState(create);
    }

    default VideoPlayer4 getVideoPlayer(boolean create) {
        return getNavigationControllerForState(create);
    }

    default VideoPlayer4 getFullScreenPlayer(boolean create) {
        return getNavigationControllerForState(create);
    }

    default VideoPlayer4 getSocialPlayer() {
        return getNavigationControllerForState(true);
    }

    default VideoPlayer4 getDefaultPlayer() {
        return getNavigationControllerForState(true);
    }

    default <T extends VideoPlayer4> T createPlayer() {
        return createPlayer(true);
    }

    default <T extends VideoPlayer4> T createPlayer(boolean create) {
        return (T) getNavigationControllerForState(create);
    }

    default VideoPlayer4 getPlayer() {
        return getNavigationControllerOrNull();
    }

    default VideoPlayer4 getBackPressHandler() {
        return getNavigationControllerOrNull();
    }

    default boolean isFullscreen() {
        return canPopNavigation();
    }

    /** True once the host activity is finishing or gone, when no player can be shown on it. */
    default boolean isInvalid() {
        if (this instanceof android.app.Activity) {
            android.app.Activity activity = (android.app.Activity) this;
            return activity.isFinishing() || activity.isDestroyed();
        }
        return false;
    }

    /** True for a host that shows an admin's view of a page; plain hosts are not. */
    default boolean isAdminHost() {
        return false;
    }

    /** Hosts that can keep their player from going full screen override this; others ignore it. */
    default void setFullScreenEnabled(boolean enabled) {
    }

    default void close() {
        finish();
    }
}
