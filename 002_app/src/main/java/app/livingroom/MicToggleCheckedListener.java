package app.livingroom;

import android.widget.CompoundButton;

/** Rechecks whether sharing is possible when the mic toggle changes. */
public final class MicToggleCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final CameraFlipToggleView view;

    public MicToggleCheckedListener(CameraFlipToggleView view) {
        this.view = view;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        view.notifyListener();
    }
}
