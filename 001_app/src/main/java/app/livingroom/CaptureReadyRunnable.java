/*
 * Runnable that calls onReady on the helper's listener when run. VideoStartCallback submits it to
 * an executor, so onReady runs there instead of inside onSuccess.
 */
package app.livingroom;

public final class CaptureReadyRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.inspiration.common.capture.InspirationCaptureHelper$8";
    public final InspirationCaptureHelper helper;

    public CaptureReadyRunnable(InspirationCaptureHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void run() {
        this.helper.listener.onReady();
    }
}
