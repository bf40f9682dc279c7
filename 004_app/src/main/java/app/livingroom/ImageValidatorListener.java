package app.livingroom;

import android.graphics.drawable.Drawable;

/**
 * Checks the image an ad's photo attachment gets: when the final image is set smaller than the
 * size the photo is laid out at, the ad's image is logged as too small.
 */
public final class ImageValidatorListener implements ImageListener {
    private final FeedProps attachment;
    private final AnalyticsLogger6 logger;
    private final String source;
    private final String uri;
    public int width;
    public int height;

    public ImageValidatorListener(StoryAttachmentHolder attachment, AnalyticsLogger6 logger, String source, String uri) {
        this((FeedProps) attachment, logger, source, uri);
    }

    public ImageValidatorListener(FeedProps attachment, AnalyticsLogger6 logger, String source, String uri) {
        this.attachment = attachment;
        this.logger = logger;
        this.source = source;
        this.uri = uri;
    }

    @Override
    public synchronized void onFinalImageSet(long id, int imageOrigin, CloseableImage image, Drawable drawable) {
        if (image == null || (image.getWidth() >= this.width && image.getHeight() >= this.height)) {
            return;
        }
        AnalyticsEvent event = this.logger.acquireEvent("ad_image_too_small", false);
        if (event != null) {
            event.putString("source", this.source);
            event.putString("uri", this.uri);
            this.logger.send(event);
        }
    }
}
