package app.livingroom;

import android.net.Uri;

/** One face of a face pile: the picture shown for a person. */
public class PreviewImage {
    public final Uri uri;

    public PreviewImage(Uri uri) {
        this.uri = uri;
    }
}
