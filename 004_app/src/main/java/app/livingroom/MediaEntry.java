package app.livingroom;

import android.net.Uri;

/** The image of one face in a facepile: its uri, or none when the string is empty. */
public final class MediaEntry {
    public final Uri uri;

    public MediaEntry(Uri uri) {
        this.uri = uri;
    }

    public static MediaEntry fromString(String uri) {
        return new MediaEntry(uri == null || uri.isEmpty() ? null : Uri.parse(uri));
    }
}
