package app.livingroom;

/** What a taggable component attaches to the text being tagged; no caller reads anything from it yet. */
public interface TaggingAttachment {
}
