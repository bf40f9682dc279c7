package app.livingroom;

/** Builds the "breaking" tag of a breaking-news article: from when and for how long it shows, and its color. */
public final class BreakingTagBlockBuilder {
    public long startTimeMs;
    public long durationMs;
    /** Null where the document has no breaking tag style at all. */
    public ColorSpec color;
}
