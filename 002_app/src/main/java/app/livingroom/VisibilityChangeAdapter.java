/*
 * Applies a visibility change to the overlay plugin's container panel in reverse: true hides the
 * panel and false shows it.
 */
package app.livingroom;

import android.view.View;

public final class VisibilityChangeAdapter implements VisibilityListener {
    public final OverlayPlugin plugin;

    public VisibilityChangeAdapter(OverlayPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void onVisibilityChanged(boolean z) {
        this.plugin.containerPanel.setPanelVisibility(z ? View.GONE : View.VISIBLE);
    }
}
