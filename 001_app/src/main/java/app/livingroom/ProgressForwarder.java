/*
 * Binds one upload key to a progress tracker. Every event it forwards is tagged with that key.
 */
package app.livingroom;

public final class ProgressForwarder implements UploadCompletionListener, ByteProgressListener {
    private String key;
    private UploadProgressTracker listener;

    public ProgressForwarder(String key, UploadProgressTracker listener) {
        this.key = key;
        this.listener = listener;
    }

    public final void onComplete() {
        this.listener.onComplete();
    }

    public final void forwardSize(long j) {
        this.listener.updateTotalSize(this.key, j);
    }

    /**
     * Events that arrive after the tracker is cancelled are dropped, which prevents progress
     * reports after a cancel.
     */
    public final void onProgress(long j, long j2) {
        UploadProgressTracker tracker = this.listener;
        String str = this.key;
        if (!tracker.cancelled) {
            UploadProgressTracker.reportProgress(tracker, str, j, j2);
        }
    }
}
