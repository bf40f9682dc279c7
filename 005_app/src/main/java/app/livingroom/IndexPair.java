package app.livingroom;

/**
 * A story's id with the index of the sort-time group it falls in.
 */
public final class IndexPair {
    public final String storyId;
    public final Integer index;

    public IndexPair(String storyId, Integer index) {
        this.storyId = storyId;
        this.index = index;
    }
}
