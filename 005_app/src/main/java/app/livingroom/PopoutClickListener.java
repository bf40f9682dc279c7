/*
 * Dispatches a new PopoutClickEvent on the plugin's event bus for each click; the bus is read at
 * click time.
 */
package app.livingroom;

import android.view.View;

public final class PopoutClickListener implements View.OnClickListener {
    public final PopoutButtonPlugin plugin;

    @Override
    public final void onClick(View view) {
        this.plugin.eventBus.dispatchEvent(new PopoutClickEvent());
    }

    public PopoutClickListener(PopoutButtonPlugin popoutButtonPlugin) {
        this.plugin = popoutButtonPlugin;
    }
}
