package app.livingroom;

import android.net.Uri;

/** One result of a media search: the image that shows it in the results. */
public abstract class ExternalMedia {
    public final Uri previewUri;

    protected ExternalMedia(Uri previewUri) {
        this.previewUri = previewUri;
    }
}
