package app.livingroom;

import android.graphics.drawable.Drawable;

/**
 * Hears the final image of a request whose size the controller knew beforehand, and keeps
 * whether the image came in at that size.
 */
public final class ImageInfoListener implements ImageListener {
    public final ImageDimensions expected;
    public Boolean matched;

    public ImageInfoListener(ImageDimensions expected) {
        this.expected = expected;
    }

    @Override
    public void onFinalImageSet(long id, int imageOrigin, CloseableImage image, Drawable drawable) {
        this.matched = image != null && image.getWidth() == this.expected.width && image.getHeight() == this.expected.height;
    }
}
