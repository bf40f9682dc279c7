/*
 * Listens for dismiss events and closes the viewers plugin's dialog when it is showing.
 */
package app.livingroom;

/** Closes the viewers dialog when a dismiss is asked for. */
public final class PluginCloseSubscriber extends BaseEventSubscriber {
    public final LiveViewersPlugin plugin;

    public PluginCloseSubscriber(LiveViewersPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final Class getEventClass() {
        return DismissEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        // The dialog is read when the event arrives, so one created after subscribing is still
        // closed; a null or hidden dialog is left alone.
        BaseDialog2 dialog = this.plugin.dialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
