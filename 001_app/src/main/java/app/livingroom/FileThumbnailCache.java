package app.livingroom;

import android.util.LruCache;

/** The file extractor's claimed batches by batch index, holding at most maxBatches of them. */
public final class FileThumbnailCache extends LruCache<Integer, FileFrameKey> {
    public final ThumbnailExtractor extractor;

    public FileThumbnailCache(ThumbnailExtractor extractor, int maxBatches) {
        super(maxBatches);
        this.extractor = extractor;
    }
}
