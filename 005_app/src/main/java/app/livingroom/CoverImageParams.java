/*
 * Value holder the cover plugin reads from the video params extras; the constructor turns the URI
 * string into an image request up front.
 */
package app.livingroom;

import android.net.Uri;

public final class CoverImageParams {
    public final ImageRequest2 imageUri;
    public final String mediaId;
    public final int width;
    public final int height;

    public CoverImageParams(String imageUri, String mediaId, int width, int height) {
        this.imageUri = ImageRequest2.fromUri(Uri.parse(imageUri));
        this.mediaId = mediaId;
        this.width = width;
        this.height = height;
    }
}
