/*
 * Runs one step of the file extractor's load chain. Under the lock it picks a batch index: a
 * queued batch, else the batch before the last request, else the one after the prefetched batch.
 * If there is none, the chain ends. A batch already cached is skipped; otherwise each frame in it
 * is written as a file, the callback is told, and the next step is scheduled.
 */
package app.livingroom;

import android.net.Uri;

import com.google.common.collect.ImmutableList;

import java.io.File;

public final class FileExtractorLoadTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.inspiration.video.common.extractor.VideoThumbnailFileExtractor$5";
    public final FileThumbnailExtractor extractor;

    public FileExtractorLoadTask(FileThumbnailExtractor thumbnailExtractor) {
        this.extractor = thumbnailExtractor;
    }

    @Override
    public final void run() {
        int frameIndex;
        synchronized (this.extractor.lock) {
            Integer requestedFrame = (Integer) this.extractor.requestQueue.poll();
            if (requestedFrame != null) {
                frameIndex = requestedFrame.intValue();
            } else if (this.extractor.requestedIndex > 0) {
                // Nothing queued: load the batch before the last request, then the one after it.
                requestedFrame = Integer.valueOf(this.extractor.requestedIndex);
                this.extractor.requestedIndex = 0;
                frameIndex = requestedFrame.intValue() - 1;
            } else if (this.extractor.prefetchIndex <= 0 || this.extractor.prefetchIndex >= this.extractor.lastIndex / this.extractor.batchSize) {
                this.extractor.loadScheduled = false;
                return;
            } else {
                frameIndex = this.extractor.prefetchIndex + 1;
                this.extractor.prefetchIndex = 0;
            }
        }
        FileFrameKey frameKey = (FileFrameKey) this.extractor.frameCache.get(Integer.valueOf(frameIndex));
        if (frameKey != null) {
            FileThumbnailExtractor.scheduleLoad(this.extractor);
            return;
        }
        FileFrameKey frameKey2 = new FileFrameKey(frameIndex, this.extractor.outputDir);
        // The batch is marked cached before its frames exist. A frame that yields no file removes
        // the mark, so the batch is retried later.
        this.extractor.frameCache.put(Integer.valueOf(frameIndex), frameKey2);
        FileThumbnailExtractor thumbnailExtractor = this.extractor;
        int startFrame = thumbnailExtractor.batchSize * frameIndex;
        // Example: batchSize 4, lastIndex 9 and batch 2 give frames 8 to min(9, 11) = 9.
        int endFrame = Math.min(thumbnailExtractor.lastIndex, (thumbnailExtractor.batchSize + startFrame) - 1);
        ImmutableList frameRanges = ImmutableList.copyOf(thumbnailExtractor.frameRanges);
        String outputFilePath = frameKey2.path;
        int i = startFrame;
        while (i <= endFrame && !Thread.currentThread().isInterrupted()) {
            FrameRange frameRange = (FrameRange) frameRanges.get(i);
            File file = ((MediaFrameProvider) ServiceLocator.get(3, 33391, thumbnailExtractor.scope)).getFrameFile(frameRange.position, thumbnailExtractor.aspectRatio, thumbnailExtractor.width, thumbnailExtractor.height, outputFilePath);
            if (file == null) {
                thumbnailExtractor.frameCache.remove(Integer.valueOf(i / thumbnailExtractor.batchSize));
            } else {
                frameRange.uri = Uri.fromFile(file);
            }
            i++;
        }
        // Interruption only ends the frame loop; the callback and the next step still run.
        this.extractor.callback.onUpdated();
        FileThumbnailExtractor.scheduleLoad(this.extractor);
    }
}
