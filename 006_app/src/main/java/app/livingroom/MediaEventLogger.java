package app.livingroom;

/** What the multimedia cards log and lay out by: the shape of a card whose media has none of its own. */
public class MediaEventLogger {
    /** Width over height of a card without media: the 9:16 of a story. */
    public static final float DEFAULT_ASPECT_RATIO = 9.0f / 16.0f;

    public float getDefaultAspectRatio() {
        return DEFAULT_ASPECT_RATIO;
    }
}
