package app.livingroom;

/**
 * Feeds images into the camera pipeline, taking the bitmaps it draws them into from a pool.
 */
public final class ImageSourceAdapter {
    public final BitmapPool bitmapPool;

    public ImageSourceAdapter(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }
}
