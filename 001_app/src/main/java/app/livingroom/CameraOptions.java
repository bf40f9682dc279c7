/*
 * An immutable set of camera settings, copied field by field from a CameraOptionsBuilder when it
 * is made. Changing the builder afterwards does not alter an options object already built.
 */
package app.livingroom;

import android.view.View;

/**
 * Settings to apply to an open camera; each left null stays as the camera has it.
 */
public final class CameraOptions {
    public final FocusMode focusMode;
    public final FlashMode flashMode;
    public final Float exposure;
    public final Float zoom;
    public final View focusView;
    public final Object captureHint;

    public CameraOptions(CameraOptionsBuilder builder) {
        this.focusMode = builder.focusMode;
        this.flashMode = builder.flashMode;
        this.exposure = builder.exposure;
        this.zoom = builder.zoom;
        this.focusView = builder.focusView;
        this.captureHint = builder.captureHint;
    }

    @Override
    public String toString() {
        // focusView is not included in the string.
        return "CameraOptions{focusMode=" + focusMode + ", flashMode=" + flashMode + ", exposure=" + exposure
                + ", zoom=" + zoom + ", captureHint=" + captureHint + "}";
    }
}
