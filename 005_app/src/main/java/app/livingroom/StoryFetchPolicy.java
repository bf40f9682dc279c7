package app.livingroom;

/** How the next story of a live linear channel is read out of the fetched channel. */
public enum StoryFetchPolicy {
    STANDARD
}
