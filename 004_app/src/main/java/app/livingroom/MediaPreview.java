package app.livingroom;

import android.net.Uri;

/** The image the gallery shows for its start media while the media are still loading. */
public final class MediaPreview {
    public final Uri uri;

    public MediaPreview(Uri uri) {
        this.uri = uri;
    }
}
