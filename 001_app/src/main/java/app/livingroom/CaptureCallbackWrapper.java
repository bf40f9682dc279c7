/*
 * Relays capture events to a wrapped CameraEventListener on the handler's looper thread. Each
 * callback checks whether the caller already runs on that looper. If not, it posts a runnable that
 * repeats the delivery there; otherwise it delivers inline. Errors are also passed to the device
 * wrapper's error handler before the listener sees them.
 */
package app.livingroom;

import android.os.Handler;
import android.os.Looper;

public abstract class CaptureCallbackWrapper implements CameraEventListener {
    public final CameraEventListener wrapped;

    public final Handler handler;

    public CaptureCallbackWrapper(CameraEventListener wrapped, Handler handler) {
        this.wrapped = wrapped;
        this.handler = handler;
    }

    @Override
    public void onError(CameraError error) {
        // Because of the short-circuit, a null wrapped listener never touches the handler, so the
        // error is reported at once on the calling thread.
        if (wrapped != null && Looper.myLooper() != this.handler.getLooper()) {
            this.handler.post(new CaptureResultRunnable(this, error));
        } else {
            reportError(error);
            if (this.wrapped != null) {
                this.wrapped.onError(error);
            }
        }
    }

    @Override
    public void onCaptureCompleted() {
        // With no wrapped listener, completion and failure events are dropped; unlike errors, they
        // are never reported.
        if (wrapped != null && Looper.myLooper() != this.handler.getLooper()) {
            this.handler.post(new CaptureCompletedRunnable(this));
        } else if (this.wrapped != null) {
            this.wrapped.onCaptureCompleted();
        }
    }

    @Override
    public void onCaptureFailed() {
        if (wrapped != null && Looper.myLooper() != this.handler.getLooper()) {
            this.handler.post(new CaptureErrorRunnable(this));
        } else if (this.wrapped != null) {
            this.wrapped.onCaptureFailed();
        }
    }

    /**
     * Casts this to RecordingCaptureCallback, so only that subclass can reach this without a
     * ClassCastException.
     */
    public final void reportError(Exception exception) {
        ((RecordingCaptureCallback) this).deviceWrapper.errorHandler.handleError(exception, "FbCameraDeviceWrapper.startRecordingVideo()");
    }
}
