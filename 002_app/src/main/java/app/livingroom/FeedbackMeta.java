package app.livingroom;

/**
 * How the feedback input of a live video shows: embedded in the page, expanded, and taking input.
 */
public final class FeedbackMeta {
    public boolean isEmbedded;
    public boolean isExpanded;
    public boolean isInteractive;
}
