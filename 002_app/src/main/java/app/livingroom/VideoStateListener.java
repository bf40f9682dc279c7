/*
 * Reacts to an orientation change during a squeezeback by leaving it at once and scheduling a new
 * entry that uses the new layout.
 */
package app.livingroom;

import android.os.Handler;
import android.os.Looper;

public final class VideoStateListener extends VideoPlayerEventSubscriber {
    public final SqueezebackAdPlugin host;

    public VideoStateListener(SqueezebackAdPlugin squeezebackAdPlugin) {
        this.host = squeezebackAdPlugin;
    }

    @Override
    public final void handleEvent(Event event) {
        OrientationChangedEvent orientationChangedEvent = (OrientationChangedEvent) (Object) event;
        // The orientation is stored even when setup never ran. The rest needs the display metrics
        // from onParamsUpdated, which are refreshed here for the new screen size.
        this.host.orientation = orientationChangedEvent.orientation;
        if (this.host.displayMetrics != null) {
            this.host.windowManager.getDefaultDisplay().getMetrics(this.host.displayMetrics);
            if (SqueezebackAdPlugin.isAdPlaying(this.host)) {
                if (((RichVideoPlayerPlugin) this.host).eventBus != null) {
                    ((RichVideoPlayerPlugin) this.host).eventBus.dispatchEvent(new SqueezebackPositionEvent(VisibilityState2.BOTTOM_LEFT));
                }
                // Ends without animation. The delayed restart only takes effect if the ad is still
                // playing then.
                SqueezebackAdPlugin.endSqueezeback(this.host, false);
                // Re-enter the squeezeback once the rotation has settled.
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedAdBreakRunnable(this.host), 2000);
            }
        }
    }

    @Override
    public final Class getEventClass() {
        return OrientationChangedEvent.class;
    }
}
