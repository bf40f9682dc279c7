/*
 * Hides the plugin's button on each IndexedItem event, ignoring what the event holds; nothing here
 * shows the button again.
 */
package app.livingroom;

import android.view.View;

public final class MuteButtonHideHandler extends EventSubscriber {
    public final LivingRoomMuteButtonPlugin plugin;

    public MuteButtonHideHandler(LivingRoomMuteButtonPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final Class getEventType() {
        return IndexedItem.class;
    }

    @Override
    public final void handleEvent(Event event) {
        this.plugin.lithoView.setVisibility(View.GONE);
    }
}
