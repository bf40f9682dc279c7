/*
 * Pairs a keyframe cache with the story id a loaded drawable should be filed under.
 */
package app.livingroom;

public final class KeyFrameKey {
    public final KeyFrameCache cache;
    public final String storyId;

    public KeyFrameKey(KeyFrameCache cache, String storyId) {
        this.cache = cache;
        this.storyId = storyId;
    }
}
