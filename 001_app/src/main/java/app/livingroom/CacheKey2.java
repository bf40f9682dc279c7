/*
 * Immutable value key made of preview size, format, orientation and frame rate. Its equals and
 * hashCode both use all five fields, so equal keys hash alike and it can key hash maps.
 */
package app.livingroom;

public final class CacheKey2 {
    public final int previewWidth;
    public final int previewHeight;
    public final String format;
    public final int orientation;
    public final int fps;

    public CacheKey2(int previewWidth, int previewHeight, String format, int orientation, int fps) {
        this.previewWidth = previewWidth;
        this.previewHeight = previewHeight;
        this.format = format;
        this.orientation = orientation;
        this.fps = fps;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof is false for null, so comparing with null returns false rather than throwing.
        if (!(other instanceof CacheKey2)) return false;
        CacheKey2 o = (CacheKey2) other;
        return previewWidth == o.previewWidth
                && previewHeight == o.previewHeight
                && orientation == o.orientation
                && fps == o.fps
                && format.equals(o.format);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier chain: each field is folded in as h = 31 * h + field, in the same
        // order as equals, and overflow simply wraps.
        int h = previewWidth;
        h = 31 * h + previewHeight;
        h = 31 * h + format.hashCode();
        h = 31 * h + orientation;
        h = 31 * h + fps;
        return h;
    }
}
