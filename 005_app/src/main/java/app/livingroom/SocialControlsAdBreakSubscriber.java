/*
 * Maps ad break visibility events to control states. While the break is playing the controls are
 * hidden, otherwise they auto-hide; events marked suppressed change nothing.
 */
package app.livingroom;

public final class SocialControlsAdBreakSubscriber extends VideoPlayerEventSubscriber {
    public final SocialPlayerVideoControlsPlugin owner;

    public SocialControlsAdBreakSubscriber(SocialPlayerVideoControlsPlugin plugin) {
        owner = plugin;
    }

    @Override
    public final Class getEventClass() {
        return AdBreakVisibilityEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        AdBreakVisibilityEvent adBreakVisibilityEvent = (AdBreakVisibilityEvent) event;
        if (!adBreakVisibilityEvent.suppressed) {
            owner.applyControlsState(adBreakVisibilityEvent.isPlaying ? VisibilityState2.HIDDEN : VisibilityState2.AUTO_HIDE);
        }
    }
}
