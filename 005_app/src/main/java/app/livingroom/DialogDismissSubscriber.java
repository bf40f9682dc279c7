/*
 * Closes the overflow menu's dialog when a live-with-guest state change reports DISMISSED. Any
 * other state, a null dialog or a dialog that is not showing leaves it untouched.
 */
package app.livingroom;

public final class DialogDismissSubscriber extends VideoPlayerEventSubscriber {
    public final OverflowMenuPlugin plugin;

    public DialogDismissSubscriber(OverflowMenuPlugin menu) {
        plugin = menu;
    }

    @Override
    public final Class getEventClass() {
        return LiveWithGuestStateChangeEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        if (((LiveWithGuestStateChangeEvent) event).newState == LiveWithGuestStateType.DISMISSED && plugin.overflowDialog != null && plugin.overflowDialog.isShowing()) {
            plugin.overflowDialog.dismiss();
        }
    }
}
