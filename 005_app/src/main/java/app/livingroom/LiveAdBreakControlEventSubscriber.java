/*
 * Listens on the video player event bus for live guest state changes and cuts off the plugin's
 * current ad break when a guest session starts.
 */
package app.livingroom;

import com.facebook.video.commercialbreak.plugins.LiveAdBreakControlPlugin;

public final class LiveAdBreakControlEventSubscriber extends VideoPlayerEventSubscriber {
    public final LiveAdBreakControlPlugin plugin;

    public LiveAdBreakControlEventSubscriber(LiveAdBreakControlPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final Class getSubscribedEventType() {
        return LiveWithGuestStateChangeEvent.class;
    }

    @Override
    public final void handleEvent(Event event) {
        // Only STARTED is acted on, and only while the break is in STATIC_COUNTDOWN or counting
        // down; the break then ends with CUT_OFF. With no break, or in any other state, nothing
        // happens.
        if (((LiveWithGuestStateChangeEvent) event).stateType == LiveWithGuestStateType.STARTED) {
            AdBreakStateMachine2 adBreak = this.plugin.adBreak;
            if (adBreak != null) {
                boolean isStaticCountdown = adBreak.breakInfo.getState() ==
                    AdBreakState.STATIC_COUNTDOWN;
                if (isStaticCountdown || this.plugin.adBreak.breakInfo.isCountingDown()) {
                    this.plugin.adBreak.end(AdBreakEndReason.CUT_OFF);
                }
            }
        }
    }
}
