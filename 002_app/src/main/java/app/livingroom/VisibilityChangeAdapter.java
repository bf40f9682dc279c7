package app.livingroom;

/**
 * Inverts panel visibility onto the container: when the panel shows, the container goes GONE.
 */
public final class VisibilityChangeAdapter implements VisibilityListener {
    public final OverlayPlugin plugin;

    public VisibilityChangeAdapter(OverlayPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void onVisibilityChanged(boolean z) {
        // true maps to GONE (8) and false to VISIBLE (0).
        this.plugin.containerPanel.setPanelVisibility(z ? 8 : 0);
    }
}
