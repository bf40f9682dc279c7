package app.livingroom;

/** The pending plugin hides while the inspiration panel shows, and shows its state again when it goes. */
public final class PendingVisibilityListener implements VisibilityListener {
    public final PendingPlugin plugin;

    public PendingVisibilityListener(PendingPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void onVisibilityChanged(boolean panelVisible) {
        // 8 is View.GONE and 0 View.VISIBLE.
        this.plugin.setVisibility(panelVisible ? 8 : 0);
        if (!panelVisible) {
            this.plugin.refreshState();
        }
    }
}
