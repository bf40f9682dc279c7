/*
 * A mutable holder for CameraOptions fields: set the public fields, then call build() to copy
 * them.
 */
package app.livingroom;

import android.view.View;

public final class CameraOptionsBuilder {
    public FocusMode focusMode;
    public FlashMode flashMode;
    public Float exposure;
    public Float zoom;
    public View focusView;
    public Object captureHint;

    public CameraOptions build() {
        return new CameraOptions(this);
    }
}
