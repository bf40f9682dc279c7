/*
 * Holds a media item's id, width and height as mutable fields.
 */
package app.livingroom;

public final class SimpleOriginalMediaDataBuilder {
    public int mHeight;
    public String mMediaId;
    public int mWidth;
}
