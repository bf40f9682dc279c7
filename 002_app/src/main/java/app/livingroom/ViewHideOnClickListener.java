package app.livingroom;

import android.view.View;

/**
 * Click handler that hides the plugin's overlay.
 */
public final class ViewHideOnClickListener implements View.OnClickListener {
    public final SensorOrientationPlugin plugin;

    public ViewHideOnClickListener(SensorOrientationPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void onClick(View view) {
        // Only a VISIBLE overlay is switched to GONE. An INVISIBLE one is left as it is.
        if (this.plugin.overlayView.getVisibility() == View.VISIBLE) {
            this.plugin.overlayView.setVisibility(View.GONE);
        }
    }
}
