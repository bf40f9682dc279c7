package app.livingroom;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Hears a camera close and passes it on once a running camera switch is over. */
public final class CloseCallback implements CaptureCallback {
    /** The latch of a camera switch that may still run; the close is reported once it is released. */
    public final CountDownLatch switchLatch;
    public final CaptureCallback callback;

    public CloseCallback(CountDownLatch switchLatch, CaptureCallback callback) {
        this.switchLatch = switchLatch;
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        awaitSwitch();
        if (this.callback != null) {
            this.callback.onSuccess();
        }
    }

    @Override
    public void onError(Throwable error) {
        awaitSwitch();
        if (this.callback != null) {
            this.callback.onError(error);
        }
    }

    private void awaitSwitch() {
        try {
            if (this.switchLatch != null) {
                this.switchLatch.await(1000L, TimeUnit.MILLISECONDS);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
