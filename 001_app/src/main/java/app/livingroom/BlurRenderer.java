package app.livingroom;

/**
 * Blurs picker thumbnails with the image pipeline's fetcher and bitmap pool.
 */
public final class BlurRenderer {
    public final ImageFetcher imageFetcher;
    public final BitmapPool bitmapPool;

    public BlurRenderer(ImageFetcher imageFetcher, BitmapPool bitmapPool) {
        this.imageFetcher = imageFetcher;
        this.bitmapPool = bitmapPool;
    }
}
