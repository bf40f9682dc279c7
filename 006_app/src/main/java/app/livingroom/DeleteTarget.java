package app.livingroom;

/** The post a delete is for, by its story id, cache id and legacy API story id. */
public final class DeleteTarget {
    public final String storyId;
    public final String cacheId;
    public final String legacyApiStoryId;

    public DeleteTarget(String storyId, String cacheId, String legacyApiStoryId) {
        this.storyId = storyId;
        this.cacheId = cacheId;
        this.legacyApiStoryId = legacyApiStoryId;
    }
}
