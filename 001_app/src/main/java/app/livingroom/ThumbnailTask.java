/*
 * A callable that reports a video item as done without running any work.
 */
package app.livingroom;

import com.facebook.photos.base.media.VideoItem;

import java.util.concurrent.Callable;

public final class ThumbnailTask implements Callable {
    public final VideoItem item;
    public final EncodeJob job;

    public ThumbnailTask(VideoItem item, EncodeJob job) {
        this.item = item;
        this.job = job;
    }

    @Override
    public final Object call() {
        // The result is always a success with null output; the job is not read.
        return new MediaResultV2(true, this.item, null);
    }
}
