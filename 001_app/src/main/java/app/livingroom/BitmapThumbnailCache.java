package app.livingroom;

import android.graphics.Bitmap;
import android.util.LruCache;

/** The extractor's decoded frames by frame index, sized in kilobytes of bitmap memory. */
public final class BitmapThumbnailCache extends LruCache<Integer, Bitmap> {
    public final ThumbnailExtractor extractor;

    public BitmapThumbnailCache(ThumbnailExtractor extractor, int maxSizeKb) {
        super(maxSizeKb);
        this.extractor = extractor;
    }

    @Override
    protected int sizeOf(Integer frameIndex, Bitmap bitmap) {
        return bitmap.getByteCount() / 1024;
    }
}
