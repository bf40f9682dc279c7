package app.livingroom;

/**
 * Told of each state the game's controller commits. Once the game shows its end, the terms
 * overlay of the plugin is taken down.
 */
public final class GemStateListener {
    public final GemPlugin plugin;

    public GemStateListener(GemPlugin plugin) {
        this.plugin = plugin;
    }

    public final void onStateChanged(GemState state) {
        if (state.showEnd) {
            ((GemTosController) ServiceLocator.getService(5, 9351, plugin.serviceScope)).hideOverlay();
        }
    }
}
