/*
 * When run, hides the plugin's cast hint. Android view changes must happen on the UI thread, so it
 * has to run there.
 */
package app.livingroom;

import android.view.View;

public final class PhotoVrCastHideTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.spherical.photo.ui.PhotoVRCastPlugin$1";
    public final PhotoVrCastPlugin plugin;

    public PhotoVrCastHideTask(PhotoVrCastPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void run() {
        // The hint also stops taking layout space.
        plugin.castHint.setVisibility(View.GONE);
    }
}
