package app.livingroom;

import android.view.View;

/** A tap on the dimmed overlay behind a living room's sheet toggles the controls away. */
public final class LiveOverlayClickListener implements View.OnClickListener {
    public final LiveVideoControlsPlugin plugin;

    public LiveOverlayClickListener(LiveVideoControlsPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void onClick(View view) {
        this.plugin.toggleControls();
    }
}
