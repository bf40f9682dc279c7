/*
 * Subscribes to PostHideAdEvent and hands each event's story, reason and duration to the static
 * update method of the countdown plugin it was built with. It keeps no state of its own beyond
 * that plugin reference.
 */
package app.livingroom;

public final class PostHideAdEventSubscriber extends VideoPlayerEventSubscriber {
    public final AdBreakPostHideAdCountDownPlugin plugin;

    @Override
    public final Class getEventClass() {
        return PostHideAdEvent.class;
    }

    @Override
    public final void onPlayerStateChanged(PlayerEvent playerEvent) {
        PostHideAdEvent postHideAdEvent = (PostHideAdEvent) (Object) playerEvent;
        AdBreakPostHideAdCountDownPlugin.updateFromEvent(this.plugin, postHideAdEvent.story, postHideAdEvent.hideReason, postHideAdEvent.durationMs);
    }

    public PostHideAdEventSubscriber(AdBreakPostHideAdCountDownPlugin adBreakPostHideAdCountDownPlugin) {
        this.plugin = adBreakPostHideAdCountDownPlugin;
    }
}
