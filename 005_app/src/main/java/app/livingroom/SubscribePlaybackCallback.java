/*
 * Listens for a channel feed launch and, when the launch starts, builds one video_home_click
 * analytics event from the values captured at construction. It sends the event through the watch
 * entry point logger. The controller supplies only the service scope that logger is looked up
 * from. All fields are final, so each report of a launch logs the same click again.
 */
package app.livingroom;

/**
 * Logs the video home click that opens a channel's feed once its launch starts: the video and
 * channel, where the click was made and the section's tracking data.
 */
public final class SubscribePlaybackCallback implements ChannelFeedLaunchListener {
    public final SubscribeController controller;
    public final VideoHomeDelegate delegate;
    public final String videoId;
    /**
     * Boxed, so it may be null; it is logged as given.
     */
    public final Integer clickTarget;
    public final PlayerOrigin playerOrigin;
    public final int sectionPosition;
    public final int itemPosition;
    public final String trackingData;
    public final String channelId;

    public SubscribePlaybackCallback(SubscribeController controller, VideoHomeDelegate delegate, String videoId, Integer clickTarget, PlayerOrigin playerOrigin, int sectionPosition, int itemPosition, String trackingData, String channelId) {
        this.controller = controller;
        this.delegate = delegate;
        this.videoId = videoId;
        this.clickTarget = clickTarget;
        this.playerOrigin = playerOrigin;
        this.sectionPosition = sectionPosition;
        this.itemPosition = itemPosition;
        this.trackingData = trackingData;
        this.channelId = channelId;
    }

    @Override
    public final void onLaunchStarted() {
        AnalyticsEvent event = new AnalyticsEvent("video_home_click");
        event.putString("video_id", this.videoId);
        event.putString("video_channel_id", this.channelId);
        event.putString("click_target", this.clickTarget);
        // A null origin is logged as a null value, and getName is not called on it.
        event.putString("player_origin", this.playerOrigin == null ? null : this.playerOrigin.getName());
        event.putInt("section_position", this.sectionPosition);
        event.putInt("item_position", this.itemPosition);
        event.putString("tracking", this.trackingData);
        // The logger is looked up through the controller's scope snapshot at launch time, not held
        // in a field.
        WatchEntryPointLogger.logEvent((WatchEntryPointLogger) ServiceLocator.get(3, 33062, this.controller.serviceLocator), event);
    }
}
