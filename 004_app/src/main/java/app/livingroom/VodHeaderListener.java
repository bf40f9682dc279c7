package app.livingroom;

/**
 * Hears a tap on the header's follow button, with the follow state from before the tap.
 */
public interface VodHeaderListener {
    void onFollowStateChanged(String pageId, boolean isFollowing);
}
