/*
 * Stamps when a warm-up open finishes and passes success on; failure and cancel are dropped.
 */
package app.livingroom;

import android.os.SystemClock;

public final class WarmUpCompletionCallback implements CaptureCallback {
    public final CaptureCallback delegate;

    public WarmUpCompletionCallback(CaptureCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onFailure(Throwable e) {
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onSuccess() {
        // Once the warm-up state is released, the timings are null and the delegate is not called.
        if (WarmUpState.warmUpTimings != null) {
            WarmUpState.warmUpTimings.readyTime = Long.valueOf(SystemClock.uptimeMillis());
            if (this.delegate != null) {
                this.delegate.onSuccess();
            }
        }
    }
}
