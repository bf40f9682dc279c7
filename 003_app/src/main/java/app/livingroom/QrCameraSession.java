package app.livingroom;

import android.view.MotionEvent;
import android.view.View;

/**
 * The camera behind the QR scanner's preview: its settings, and the taps that focus it.
 * Stand-in for the device camera: none is reachable here, so opening fails and the settings stay
 * disabled.
 */
public final class QrCameraSession {
    public final Settings settings = new Settings();
    public final PreviewFocusListener focusListener;

    /** What the open camera is set to; disabled while no camera is open. */
    public static final class Settings {
        private boolean enabled;
        private FlashMode flashMode = FlashMode.OFF;
        private int focusX;
        private int focusY;
        private int zoom;

        public boolean isEnabled() {
            return this.enabled;
        }

        public void setFlashMode(FlashMode flashMode) {
            this.flashMode = flashMode;
        }

        public FlashMode getFlashMode() {
            return this.flashMode;
        }
    }

    public QrCameraSession(PreviewFocusListener focusListener) {
        this.focusListener = focusListener;
    }

    public void open(FailureListener failureListener) {
        if (failureListener.isActive()) {
            failureListener.onFailure(new IllegalStateException("No camera is available on this device"));
        }
    }

    public void close() {
        this.settings.enabled = false;
    }

    /** A tap on the preview focuses the camera there. */
    public void dispatchTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            this.focusListener.onTouchFocus(event.getX(), event.getY(), true);
        }
    }

    /** Zoom steps of the open camera, 0 for none. */
    public void setZoom(int zoom) {
        this.settings.zoom = zoom;
    }

    /** Sets where the open camera focuses and meters; without an open camera there is nothing to focus. */
    public void focusAt(int x, int y) {
        if (this.settings.enabled) {
            this.settings.focusX = x;
            this.settings.focusY = y;
        }
    }
}
