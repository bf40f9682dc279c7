package app.livingroom;

import android.widget.CompoundButton;

/** Rechecks whether sharing is possible when the audience toggle changes. */
public final class AudienceToggleCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final CameraFlipToggleView view;

    public AudienceToggleCheckedListener(CameraFlipToggleView view) {
        this.view = view;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        view.notifyListener();
    }
}
