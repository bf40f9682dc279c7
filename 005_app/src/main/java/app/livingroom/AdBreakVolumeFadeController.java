/*
 * Holds what the volume polling runnable needs: the player, the video params, the break-state
 * tracker, the gatekeeper with max duration and truncation settings, and the Litho context that
 * reaches the timer component.
 */
package app.livingroom;

import android.animation.ValueAnimator;
import com.facebook.litho.ComponentContext;

public final class AdBreakVolumeFadeController {
    /**
     * Static, so shared by every controller.
     */
    public static boolean truncationEventSent;
    public ValueAnimator fadeAnimator;
    public final ComponentContext componentContext;
    public final CommercialBreakInfoTracker infoTracker;
    public final AdGatekeeper adBreakConfig;
    public final GrootPlayer player;
    public final RichVideoPlayerParams videoParams;

    public AdBreakVolumeFadeController(ComponentContext lithoContext, AdGatekeeper adBreakConfig, CommercialBreakInfoTracker commercialBreakInfoTracker, RichVideoPlayerParams richVideoPlayerParams, GrootPlayer grootPlayer) {
        this.componentContext = lithoContext;
        this.adBreakConfig = adBreakConfig;
        this.infoTracker = commercialBreakInfoTracker;
        this.videoParams = richVideoPlayerParams;
        this.player = grootPlayer;
    }
}
