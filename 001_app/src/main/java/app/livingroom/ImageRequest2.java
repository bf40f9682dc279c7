package app.livingroom;

import android.net.Uri;

/**
 * A request for the image at one uri.
 */
public final class ImageRequest2 {
    public final Uri uri;
    /** Changes the decoded image before it is shown, or null. */
    public BitmapPostprocessor postprocessorHolder;
    /** The size to decode the image down to, or null for its own size. */
    public ResizeSpec resizeOptions;
    public ImageDecodeOptions decodeOptions = ImageDecodeOptions.DEFAULTS;
    /** How the decoded image is kept and shown, or null for the defaults. */
    public ImageAttachmentOptions imageOptions;
    /** The postprocessing the request asks for; 0 for none. */
    public int flags;

    private ImageRequest2(Uri uri) {
        this.uri = uri;
    }

    /** The request for uri, or null when there is no uri. */
    public static ImageRequest2 fromUri(Uri uri) {
        return uri == null ? null : new ImageRequest2(uri);
    }

    public static ImageRequest2 fromUrl(String url) {
        return url == null || url.isEmpty() ? null : fromUri(Uri.parse(url));
    }

    public static ImageRequest2 parse(String url) {
        return fromUrl(url);
    }

    public Uri getSourceUri() {
        return this.uri;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ImageRequest2 && this.uri.equals(((ImageRequest2) other).uri);
    }

    @Override
    public int hashCode() {
        return this.uri.hashCode();
    }

    @Override
    public String toString() {
        return this.uri.toString();
    }
}
