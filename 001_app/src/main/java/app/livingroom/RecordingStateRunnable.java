/*
 * Runnable holding a recording flag fixed at construction; when run, it passes that flag to
 * onRecordingStateChanged, so the listener gets the captured value, not the state at run time.
 */
package app.livingroom;

public final class RecordingStateRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.inspiration.common.capture.InspirationCaptureHelper$11";
    public final InspirationCaptureHelper helper;
    public final boolean recording;

    public RecordingStateRunnable(InspirationCaptureHelper helper, boolean recording) {
        this.helper = helper;
        this.recording = recording;
    }

    @Override
    public final void run() {
        this.helper.listener.onRecordingStateChanged(this.recording);
    }
}
