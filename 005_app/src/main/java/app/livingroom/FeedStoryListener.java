package app.livingroom;

/** Told when a story shown by its unit is updated. */
public interface FeedStoryListener {
    void onStoryUpdated(FeedProps feedProps);
}
