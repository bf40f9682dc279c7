package app.livingroom;

import android.net.Uri;

/**
 * A request for the decoded image at one uri.
 */
public class ImageRequest {
    public final Uri sourceUri;

    public ImageRequest(Uri sourceUri) {
        this.sourceUri = sourceUri;
    }

    /** The request for uri, or null when there is no uri. */
    public static ImageRequest fromUri(Uri uri) {
        return uri == null ? null : new ImageRequest(uri);
    }

    public Uri getSourceUri() {
        return this.sourceUri;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ImageRequest && this.sourceUri.equals(((ImageRequest) other).sourceUri);
    }

    @Override
    public int hashCode() {
        return this.sourceUri.hashCode();
    }

    @Override
    public String toString() {
        return String.valueOf(this.sourceUri);
    }
}
