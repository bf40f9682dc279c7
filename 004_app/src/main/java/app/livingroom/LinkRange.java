package app.livingroom;

import android.net.Uri;

/** A link over a range of a text: the characters of range open uri. */
public final class LinkRange {
    public final UTF16Range range;
    public final Uri uri;

    public LinkRange(UTF16Range range, Uri uri) {
        this.range = range;
        this.uri = uri;
    }
}
