package app.livingroom;

/**
 * Takes a transfer's progress from 0 to 1. A segment's reporter passes it on to its job's upload
 * callback together with the segment.
 */
public class ProgressSink {
    public void reportProgress(float progress) {
        if (this instanceof TransferProgressReporter) {
            TransferProgressListener listener = ((TransferProgressReporter) this).listener;
            listener.job.metrics.callback.onProgress(progress, listener.segment);
        }
    }
}
