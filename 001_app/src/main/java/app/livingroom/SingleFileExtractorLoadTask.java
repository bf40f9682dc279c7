/*
 * Runs one step of the single-file extractor's load chain. It takes the next (timestamp, callback)
 * request, reuses a cached file for that timestamp or extracts a new one into the run's output
 * folder, reports the result, and submits the next step. An empty queue clears loadScheduled and
 * ends the chain.
 */
package app.livingroom;

import android.net.Uri;
import android.util.Pair;

import java.io.File;

public final class SingleFileExtractorLoadTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.inspiration.video.common.extractor.VideoThumbnailSingleFileExtractor$5";
    public final SingleFileThumbnailExtractor extractor;

    public SingleFileExtractorLoadTask(SingleFileThumbnailExtractor singleFileThumbnailExtractor) {
        this.extractor = singleFileThumbnailExtractor;
    }

    @Override
    public final void run() {
        Pair requestData;
        synchronized (this.extractor.lock) {
            requestData = (Pair) this.extractor.requestQueue.poll();
            if (requestData == null) {
                this.extractor.loadScheduled = false;
                return;
            }
        }
        File file = (File) this.extractor.frameCache.get((Long) requestData.first);
        if (file == null) {
            SingleFileThumbnailExtractor singleFileThumbnailExtractor = this.extractor;
            // requestCount counts extraction attempts and frameIndex counts successful ones;
            // getStats reports both.
            singleFileThumbnailExtractor.requestCount++;
            file = ((MediaFrameProvider) ServiceLocator.get(3, 33391, this.extractor.scope)).getFrameFile(((Long) requestData.first).longValue(), this.extractor.widthHeightRatio, this.extractor.width, this.extractor.height, this.extractor.outputDir.getPath());
            if (file != null) {
                this.extractor.frameCache.put((Long) requestData.first, file);
                this.extractor.frameIndex++;
            }
        }
        ThumbnailCallback thumbnailCallback = (ThumbnailCallback) requestData.second;
        if (thumbnailCallback != null) {
            // The callback gets null when extraction fails. It runs on the thread executing this
            // task.
            thumbnailCallback.onResult(file != null ? new FrameRange(Uri.fromFile(file)) : null);
        }
        SingleFileThumbnailExtractor singleFileThumbnailExtractor2 = this.extractor;
        singleFileThumbnailExtractor2.pendingFuture = ((CallbackExecutor) ServiceLocator.get(2, 17991, singleFileThumbnailExtractor2.scope)).submit(new SingleFileExtractorLoadTask(singleFileThumbnailExtractor2));
    }
}
