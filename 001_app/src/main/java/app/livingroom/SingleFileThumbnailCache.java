package app.livingroom;

import android.util.LruCache;

import java.io.File;

/** The single-file extractor's frame files by timestamp, holding at most maxFrames of them. */
public final class SingleFileThumbnailCache extends LruCache<Long, File> {
    public SingleFileThumbnailCache(int maxFrames) {
        super(maxFrames);
    }
}
