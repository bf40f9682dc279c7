/*
 * Click handler for the minimized bar's container: a click hands the plugin to expandPlayer, which
 * posts a tray size change on the environment's bus.
 */
package app.livingroom;

import android.view.View;

public final class MinimizedExpandClickListener implements View.OnClickListener {
    public final MinimizedPlayerPlugin plugin;

    public MinimizedExpandClickListener(MinimizedPlayerPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void onClick(View v) {
        MinimizedPlayerPlugin.expandPlayer(this.plugin);
    }
}
