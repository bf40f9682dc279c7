package app.livingroom;

import android.net.Uri;

/** One face of a face pile: the picture's address. */
public final class ImageUriItem {
    public final Uri uri;

    public ImageUriItem(Uri uri) {
        this.uri = uri;
    }
}
