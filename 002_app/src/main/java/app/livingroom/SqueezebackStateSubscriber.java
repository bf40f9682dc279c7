/*
 * Turns ad break state changes into squeezeback animations on the plugin. For each AdFetchSnapshot
 * whose errorCallback and fetchCallback states differ, ACTIVE in fetchCallback marks the player as
 * in a squeezeback break and animates the view in with a show listener, while INACTIVE clears the
 * mark and animates it out with a hide listener. Equal states and any other new state are ignored.
 */
package app.livingroom;

import android.view.View;

public final class SqueezebackStateSubscriber extends BaseEventSubscriber {
    public final LivingRoomSqueezebackPlugin plugin;

    @Override
    public final Class getEventClass() {
        return AdFetchSnapshot.class;
    }

    @Override
    public final void handleEvent(PlayerEvent playerEvent) {
        AdFetchSnapshot adFetchSnapshot = (AdFetchSnapshot) playerEvent;
        AdBreakState adBreakState = adFetchSnapshot.errorCallback;
        AdBreakState adBreakState2 = adFetchSnapshot.fetchCallback;
        if (adBreakState != adBreakState2) {
            // Needs both the player and squeezebackView; if either is null the event is dropped
            // without retry.
            if (adBreakState2 == AdBreakState.ACTIVE) {
                LivingRoomSqueezebackPlugin livingRoomSqueezebackPlugin = this.plugin;
                RichVideoPlayer richVideoPlayer = ((RichVideoPlayerPlugin) livingRoomSqueezebackPlugin).richVideoPlayer;
                if (richVideoPlayer != null) {
                    View view = livingRoomSqueezebackPlugin.squeezebackView;
                    if (view != null) {
                        richVideoPlayer.setIsInSqueezebackAdBreak(true);
                        // The size is read at event time; a view not yet laid out reports 0 for
                        // both.
                        int width = view.getWidth();
                        int height = livingRoomSqueezebackPlugin.squeezebackView.getHeight();
                        double marginRatio = livingRoomSqueezebackPlugin.layoutProvider.getMarginRatio();
                        SqueezebackShowAnimationListener squeezebackShowAnimationListener = new SqueezebackShowAnimationListener(livingRoomSqueezebackPlugin);
                        // animateIn gets the margin ratio from AdGatekeeper and a fresh show
                        // listener each time, so no listener state carries over between breaks.
                        AdBreakViewAnimator.animateIn(livingRoomSqueezebackPlugin.getContext(), livingRoomSqueezebackPlugin.squeezebackView, width, height, marginRatio, false, false, true, squeezebackShowAnimationListener);
                    }
                }
            } else if (adBreakState2 == AdBreakState.INACTIVE) {
                LivingRoomSqueezebackPlugin livingRoomSqueezebackPlugin2 = this.plugin;
                RichVideoPlayer richVideoPlayer2 = ((RichVideoPlayerPlugin) livingRoomSqueezebackPlugin2).richVideoPlayer;
                if (richVideoPlayer2 != null && livingRoomSqueezebackPlugin2.squeezebackView != null) {
                    // The player flag is cleared before the hide animation starts, not when it
                    // ends.
                    richVideoPlayer2.setIsInSqueezebackAdBreak(false);
                    SqueezebackHideAnimationListener squeezebackHideAnimationListener = new SqueezebackHideAnimationListener(livingRoomSqueezebackPlugin2);
                    AdBreakViewAnimator.animateOut(livingRoomSqueezebackPlugin2.squeezebackView, true, squeezebackHideAnimationListener);
                    return;
                }
            }
        }
    }

    public SqueezebackStateSubscriber(LivingRoomSqueezebackPlugin livingRoomSqueezebackPlugin) {
        this.plugin = livingRoomSqueezebackPlugin;
    }
}
