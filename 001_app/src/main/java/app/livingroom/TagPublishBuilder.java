package app.livingroom;

/** Mutable builder for TagPublishData; a tag with no user id is a text tag. */
public final class TagPublishBuilder {
    public long tagId = -1;
    public float x;
    public float y;
    public String displayName;
    public long timestampMs;
}
