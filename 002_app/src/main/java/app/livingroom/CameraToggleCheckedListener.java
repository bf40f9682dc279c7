package app.livingroom;

import android.widget.CompoundButton;

/** Rechecks whether sharing is possible when the camera toggle changes. */
public final class CameraToggleCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final CameraFlipToggleView view;

    public CameraToggleCheckedListener(CameraFlipToggleView view) {
        this.view = view;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        view.notifyListener();
    }
}
