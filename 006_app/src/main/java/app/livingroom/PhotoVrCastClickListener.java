/*
 * Sends every click on its view to the plugin's static cast handler with this plugin; the clicked
 * view itself is not used.
 */
package app.livingroom;

import android.view.View;

public final class PhotoVrCastClickListener implements View.OnClickListener {
    public final PhotoVrCastPlugin plugin;

    public PhotoVrCastClickListener(PhotoVrCastPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void onClick(View view) {
        PhotoVrCastPlugin.onCastClicked(plugin);
    }
}
