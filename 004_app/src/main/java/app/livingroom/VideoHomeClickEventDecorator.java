package app.livingroom;

/**
 * Marks a video home click with the player's origin, the part of the story clicked and whether the
 * story has related videos.
 */
public final class VideoHomeClickEventDecorator implements ClickEventDecorator {
    public final PlayerOrigin playerOrigin;
    public final int clickTarget;
    public final boolean hasRelatedVideoContent;

    public VideoHomeClickEventDecorator(PlayerOrigin playerOrigin, int clickTarget, boolean hasRelatedVideoContent) {
        this.playerOrigin = playerOrigin;
        this.clickTarget = clickTarget;
        this.hasRelatedVideoContent = hasRelatedVideoContent;
    }

    @Override
    public final void setEvent(AnalyticsEvent2 event) {
        if (this.playerOrigin != null) {
            event.putStringParam("player_origin", this.playerOrigin.origin);
            event.putStringParam("player_suborigin", this.playerOrigin.subOrigin);
        }
        event.putValue("click_target", this.clickTarget);
        event.putFlag("has_related_video_content", this.hasRelatedVideoContent);
    }
}
