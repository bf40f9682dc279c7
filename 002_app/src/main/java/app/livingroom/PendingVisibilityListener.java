package app.livingroom;

import android.view.View;

/** The pending plugin hides while the inspiration panel shows, and shows its state again when it goes. */
public final class PendingVisibilityListener implements VisibilityListener {
    public final PendingPlugin plugin;

    public PendingVisibilityListener(PendingPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void onVisibilityChanged(boolean panelVisible) {
        this.plugin.setVisibility(panelVisible ? View.GONE : View.VISIBLE);
        if (!panelVisible) {
            this.plugin.refreshState();
        }
    }
}
