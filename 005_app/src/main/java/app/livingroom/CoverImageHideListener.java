/*
 * Relays fade callbacks for the cover image: when a hide finishes it records the uptime and
 * whether the view is still VISIBLE, and posts a HiddenTimeLogRunnable to the background queue if
 * delayed logging is on; the start callback does nothing.
 */
package app.livingroom;

import android.os.SystemClock;
import android.view.View;

public final class CoverImageHideListener implements PlaybackSource {
    public final CoverImagePlugin2 plugin;
    
    public CoverImageHideListener(final CoverImagePlugin2 plugin) {
        this.plugin = plugin;
    }
    
    @Override
    public final void onHideComplete() {
        final CoverImagePlugin2 plugin = this.plugin;
        // Time and visibility are read before the flag check, so they describe the moment the hide
        // completed rather than when the queued task later runs.
        final long uptimeMillis = SystemClock.uptimeMillis();
        final boolean visible = plugin.coverImage.getVisibility() == View.VISIBLE;
        if (!((VideoFeatureFlags) ServiceLocator.getService(7, 32988, plugin.injector)).delayedLogEnabled) {
            return;
        }
        ((BackgroundTaskQueue) ServiceLocator.getService(9, 25246, plugin.injector)).postTask(new HiddenTimeLogRunnable(plugin, uptimeMillis, visible));
    }
    
    @Override
    public final void onHideStart() {
    }
}
