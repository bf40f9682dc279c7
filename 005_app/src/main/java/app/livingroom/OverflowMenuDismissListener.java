/*
 * Runs when the overflow dialog closes and reaches the plugin through the click listener. When
 * shouldPauseVideo is set, it tells the player the menu was dismissed. In landscape it passes the
 * overflow button to ViewportUpdater.updateViewport with false.
 */
package app.livingroom;

import android.content.DialogInterface;
import android.content.res.Configuration;

public final class OverflowMenuDismissListener implements DialogInterface.OnDismissListener {
    public final OverflowMenuClickListener2 plugin;

    public OverflowMenuDismissListener(OverflowMenuClickListener2 listener) {
        plugin = listener;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        if (plugin.plugin.shouldPauseVideo && plugin.plugin.richVideoPlayer != null) {
            plugin.plugin.richVideoPlayer.onOverflowMenuDismissed();
        }
        if ((plugin.plugin.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)) {
            ViewportUpdater.updateViewport(plugin.plugin.overflowButton, false);
        }
    }
}
