package app.livingroom;

/**
 * Hears whether the viewer follows what a follow button names, and keeps the last answer.
 */
public final class StoryCacheListener {
    public final FollowActionBuilder builder;
    public boolean following;

    public StoryCacheListener(FollowActionBuilder builder) {
        this.builder = builder;
    }

    public final void onFollowChanged(boolean following) {
        this.following = following;
    }
}
