package app.livingroom;

/** The events of a page's video hub, by their logged name. */
public enum VideoHubAnalyticsEvents {
    EVENT_TAPPED_VIDEO_HUB_CARD_HEADER("tapped_video_hub_card_header");

    public final String eventName;

    VideoHubAnalyticsEvents(String eventName) {
        this.eventName = eventName;
    }
}
