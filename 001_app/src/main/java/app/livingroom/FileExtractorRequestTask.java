/*
 * Turns a frame index into a batch index and queues that batch plus the next one for the file
 * extractor. It starts the load chain if none is running. An inactive extractor drops the request.
 */
package app.livingroom;

public final class FileExtractorRequestTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.inspiration.video.common.extractor.VideoThumbnailFileExtractor$4";
    public final FileThumbnailExtractor extractor;
    public final int frameIndex;

    public FileExtractorRequestTask(FileThumbnailExtractor thumbnailExtractor, int frameIndex) {
        this.extractor = thumbnailExtractor;
        this.frameIndex = frameIndex;
    }

    @Override
    public final void run() {
        FileThumbnailExtractor thumbnailExtractor = this.extractor;
        int batchIndex = this.frameIndex / thumbnailExtractor.batchSize;
        synchronized (thumbnailExtractor.lock) {
            if (thumbnailExtractor.active) {
                thumbnailExtractor.requestQueue.add(Integer.valueOf(batchIndex));
                thumbnailExtractor.requestedIndex = batchIndex;
                // The next batch is capped at the last batch, lastIndex / batchSize. For example,
                // frame 5 with batchSize 4 and lastIndex 9 queues batches 1 and 2. On the last
                // batch the two indexes match, so nothing extra is queued or prefetched.
                int nextIndex = Math.min(batchIndex + 1, thumbnailExtractor.lastIndex / thumbnailExtractor.batchSize);
                if (nextIndex != batchIndex) {
                    thumbnailExtractor.requestQueue.add(Integer.valueOf(nextIndex));
                    thumbnailExtractor.prefetchIndex = nextIndex;
                }
                if (!thumbnailExtractor.loadScheduled) {
                    thumbnailExtractor.loadScheduled = true;
                    FileThumbnailExtractor.scheduleLoad(thumbnailExtractor);
                }
            }
        }
    }
}
