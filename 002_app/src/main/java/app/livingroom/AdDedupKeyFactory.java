package app.livingroom;

/** Makes the key the ad deduplication store keeps an ad story under: the story's id. */
public final class AdDedupKeyFactory {
    public String buildKey(String storyId) {
        return storyId;
    }
}
