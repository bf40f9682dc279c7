package app.livingroom;

import android.net.Uri;

/**
 * Builds the request for one image: its uri, the size to decode it down to, how far down the
 * caches it may go and the decode options.
 */
public final class ImageRequestBuilder3 {
    public Uri uri;
    public ResizeSpec resizeOptions;
    public CacheLevel cacheLevel = CacheLevel.FULL_FETCH;
    /** The decode options the request carries, as the caller's options builder made them. */
    public Object options;
    public ImageDecodeOptions decodeOptions = ImageDecodeOptions.DEFAULTS;
    /** How the decoded image is kept (bitmap config and the like). */
    public ImageAttachmentOptions imageOptions;
    public CacheChoice cacheChoice = CacheChoice.DEFAULT;
    public boolean progressiveRenderingEnabled;
    /** Show a local thumbnail while the full image decodes. */
    public boolean thumbnailPreviewsEnabled;
    /** Rotate the decoded image upright from its EXIF orientation. */
    public boolean autoRotateEnabled;
    /** Changes the decoded image before it is shown, or null. */
    public BitmapPostprocessor postprocessor;

    private ImageRequestBuilder3(Uri uri) {
        this.uri = uri;
    }

    public static ImageRequestBuilder3 newBuilderWithSource(Uri uri) {
        return new ImageRequestBuilder3(uri);
    }

    public static ImageRequestBuilder3 fromUri(Uri uri) {
        return newBuilderWithSource(uri);
    }

    public static ImageRequestBuilder3 of(Uri uri) {
        return newBuilderWithSource(uri);
    }

    public static ImageRequestBuilder3 from(ImageRequest2 request) {
        ImageRequestBuilder3 builder = newBuilderWithSource(request.uri);
        builder.postprocessor = request.postprocessorHolder;
        return builder;
    }

    /** The request, or null when there is no uri. */
    public ImageRequest2 build() {
        ImageRequest2 request = ImageRequest2.fromUri(this.uri);
        if (request != null) {
            request.postprocessorHolder = this.postprocessor;
            request.resizeOptions = this.resizeOptions;
            request.decodeOptions = this.decodeOptions;
            request.imageOptions = this.imageOptions;
        }
        return request;
    }
}
