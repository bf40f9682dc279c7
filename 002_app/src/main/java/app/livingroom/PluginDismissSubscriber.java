/*
 * When a gameshow UI state asks for dismissal, refreshes the shared viewer store and dismisses the
 * plugin's dialog if one exists, whether or not it is showing.
 */
package app.livingroom;

public final class PluginDismissSubscriber extends VideoPlayerEventSubscriber {
    public final LiveViewersPlugin plugin;

    public PluginDismissSubscriber(LiveViewersPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final Class getEventClass() {
        return GameshowUiState.class;
    }

    @Override
    public final void onEvent(Event event) {
        if (((GameshowUiState) (Object) event).dismissRequested) {
            this.plugin.viewerStore.refreshViewers();
            BaseDialog2 dialog = this.plugin.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
}
