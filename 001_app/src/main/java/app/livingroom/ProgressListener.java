/*
 * Turns a transcode's fractional progress into byte counts for a forwarder. All other transcode
 * events are ignored.
 */
package app.livingroom;

public final class ProgressListener implements TranscodeListener {
    private final ProgressForwarder forwarder;
    private final long totalBytes;

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onSuccess(TranscodeResult result) {
    }

    @Override
    public final void onFailure(TranscodeError error) {
    }

    @Override
    public final void onStart() {
    }

    public ProgressListener(ProgressForwarder forwarder, long j) {
        this.forwarder = forwarder;
        this.totalBytes = j;
    }

    @Override
    public final void onProgress(float f) {
        // The byte count is totalBytes * f. Example: 1000 bytes at 0.25 gives 250 of 1000. The
        // float cast rounds totals above 2^24.
        this.forwarder.onProgress((long) (((float) this.totalBytes) * f), this.totalBytes);
    }
}
