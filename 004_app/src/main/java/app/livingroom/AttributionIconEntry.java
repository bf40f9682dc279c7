package app.livingroom;

import android.net.Uri;

/**
 * One attribution icon of a caption: the image's uri, the range of the caption text it stands
 * over, and its size in pixels (width -1 when the image gives no usable size).
 */
public final class AttributionIconEntry {
    public final Uri uri;
    public final UTF16Range range;
    public final int width;
    public final int height;

    public AttributionIconEntry(Uri uri, UTF16Range range, int width, int height) {
        this.uri = uri;
        this.range = range;
        this.width = width;
        this.height = height;
    }
}
