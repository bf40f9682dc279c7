package app.livingroom;

/** Where a story key's story comes from. */
public enum StoryKeySource {
    DEFAULT
}
