/*
 * Each forwarding method calls the fixed listener before nextListener. If the fixed listener
 * throws, nextListener never sees that event.
 */
package app.livingroom;

import android.graphics.Bitmap;
import android.net.Uri;

import com.google.common.base.Preconditions;

// Forwards every event to the required listener first, then to the optional extra listener.
public final class CaptureListenerDelegate implements CaptureEventListener {
    /**
     * Checked non-null in the constructor and final, so the forwarding methods can call it without
     * a null check.
     */
    private final CaptureEventListener listener;
    /**
     * Public and mutable, where null means no second listener. It is read at each event, so
     * setting or clearing it affects only the events that follow.
     */
    public CaptureEventListener nextListener;

    public CaptureListenerDelegate(CaptureEventListener listener) {
        // A null listener fails here with NullPointerException rather than on the first forwarded
        // event.
        Preconditions.checkNotNull(listener);
        this.listener = listener;
    }

    @Override
    public void onReady() {
        this.listener.onReady();
        if (this.nextListener != null) {
            this.nextListener.onReady();
        }
    }

    @Override
    public void onCaptureError(Throwable error) {
        this.listener.onCaptureError(error);
        if (this.nextListener != null) {
            this.nextListener.onCaptureError(error);
        }
    }

    @Override
    public void onCaptureComplete() {
        this.listener.onCaptureComplete();
        if (this.nextListener != null) {
            this.nextListener.onCaptureComplete();
        }
    }

    @Override
    public void onRecordingStarted() {
        this.listener.onRecordingStarted();
        if (this.nextListener != null) {
            this.nextListener.onRecordingStarted();
        }
    }

    @Override
    public void onVideoReady() {
        this.listener.onVideoReady();
        if (this.nextListener != null) {
            this.nextListener.onVideoReady();
        }
    }

    @Override
    public void onVideoFinished() {
        this.listener.onVideoFinished();
        if (this.nextListener != null) {
            this.nextListener.onVideoFinished();
        }
    }

    @Override
    public void onPhotoTaken(Bitmap bitmap) {
        // Both listeners get the same Bitmap reference, so a change one listener makes to it is
        // visible to the other.
        this.listener.onPhotoTaken(bitmap);
        if (this.nextListener != null) {
            this.nextListener.onPhotoTaken(bitmap);
        }
    }

    @Override
    public void onRecordingStateChanged(boolean recording) {
        this.listener.onRecordingStateChanged(recording);
        if (this.nextListener != null) {
            this.nextListener.onRecordingStateChanged(recording);
        }
    }

    @Override
    public void onProgress(double progress) {
        this.listener.onProgress(progress);
        if (this.nextListener != null) {
            this.nextListener.onProgress(progress);
        }
    }

    @Override
    public void onVideoSaved(Uri videoUri) {
        this.listener.onVideoSaved(videoUri);
        if (this.nextListener != null) {
            this.nextListener.onVideoSaved(videoUri);
        }
    }

    @Override
    public void onRecordingStopped() {
        this.listener.onRecordingStopped();
        if (this.nextListener != null) {
            this.nextListener.onRecordingStopped();
        }
    }

    @Override
    public void onFlashChanged(boolean flashed) {
        this.listener.onFlashChanged(flashed);
        if (this.nextListener != null) {
            this.nextListener.onFlashChanged(flashed);
        }
    }

    @Override
    public void onPreviewPrepared(boolean prepared) {
        this.listener.onPreviewPrepared(prepared);
        if (this.nextListener != null) {
            this.nextListener.onPreviewPrepared(prepared);
        }
    }

    @Override
    public void onFailure(Throwable error) {
        // onFailure is a separate event from onCaptureError. The helper callbacks that report both
        // cause two calls on each listener, one per method.
        this.listener.onFailure(error);
        if (this.nextListener != null) {
            this.nextListener.onFailure(error);
        }
    }
}
