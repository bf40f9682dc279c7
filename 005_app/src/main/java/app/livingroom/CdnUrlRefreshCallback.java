/*
 * Handles the result of an asynchronous CDN URL refresh for the controller behind a
 * PlaybackControllerListener. On success it switches playback to the returned URI, but only when
 * the result belongs to the video now playing, and logs a sampled event with the old and new URLs.
 * On failure it logs a sampled error event with the exception message and the current source URL.
 * Both outcomes clear the controller's pendingTask, which frees the controller to start another
 * refresh.
 */
package app.livingroom;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;

public final class CdnUrlRefreshCallback implements ResultCallback6 {
    public final PlaybackControllerListener owner;

    public CdnUrlRefreshCallback(PlaybackControllerListener playbackControllerListener) {
        this.owner = playbackControllerListener;
    }

    @Override
    public final void onSuccess(Object obj) {
        CdnRefreshResult cdnRefreshResult = (CdnRefreshResult) obj;
        // A null result, or one for a video that has since changed, is dropped without switching
        // or logging. pendingTask is still cleared below.
        if (cdnRefreshResult != null) {
            String str = this.owner.controller.currentVideoId;
            if (str != null && str.equals(cdnRefreshResult.videoId)) {
                String uri = cdnRefreshResult.newUri.toString();
                PlaybackControllerListener playbackControllerListener = this.owner;
                // The URL is read before switchToSource so that the event records the URL being
                // replaced rather than the new one.
                String sourceUrl = PlaybackControllerListener.getSourceUrl(playbackControllerListener);
                PlaybackControllerListener.switchToSource(playbackControllerListener, cdnRefreshResult.newUri, cdnRefreshResult.sourceLabel, "magenta");
                AnalyticsEvent3 newEvent = ((AnalyticsEventFactory3) ServiceLocator.get(7, 33628, this.owner.controller.injectorContext)).newEvent("video_cdn_url_refreshed");
                USLEBaseShape0S0000000 uSLEBaseShape0S0000000 = new USLEBaseShape0S0000000(newEvent, 808);
                // Fields are filled in and the event is logged only when the builder reports it as
                // sampled. Otherwise nothing is sent.
                if (((AnalyticsEventBuilder) uSLEBaseShape0S0000000).isSampled()) {
                    PlaybackController3 playbackController3 = this.owner.controller;
                    PlayerOrigin playerOrigin = playbackController3.getPlayerOrigin();
                    USLEBaseShape0S0000000 withVideoId = uSLEBaseShape0S0000000.withString(playbackController3.currentVideoId, 459);
                    ((AnalyticsEventBuilder) withVideoId).addString("new_video_url", uri);
                    ((AnalyticsEventBuilder) withVideoId).addString("old_video_url", sourceUrl);
                    withVideoId.withString(playerOrigin.name, 283);
                    withVideoId.withString(playerOrigin.subOrigin, 285);
                    withVideoId.withString(this.owner.controller.getPlayerType().value, 286);
                    withVideoId.withInteger(this.owner.controller.getCurrentPositionMs(), 91);
                    withVideoId.withString("video", 276);
                    ((AnalyticsEventBuilder) withVideoId).log();
                }
            }
        }
        // This runs on every success path, including ignored and stale results.
        this.owner.controller.pendingTask = null;
    }

    @Override
    public final void onFailure(Throwable th) {
        AnalyticsEvent3 newEvent = ((AnalyticsEventFactory3) ServiceLocator.get(7, 33628, this.owner.controller.injectorContext)).newEvent("video_cdn_url_refresh_error");
        USLEBaseShape0S0000000 uSLEBaseShape0S0000000 = new USLEBaseShape0S0000000(newEvent, 807);
        if (((AnalyticsEventBuilder) uSLEBaseShape0S0000000).isSampled()) {
            PlaybackController3 playbackController3 = this.owner.controller;
            PlayerOrigin playerOrigin = playbackController3.getPlayerOrigin();
            String str = playbackController3.currentVideoId;
            // The event still needs a video id, so a missing one is sent as "unknown".
            if (str == null) {
                str = "unknown";
            }
            USLEBaseShape0S0000000 withDetails = uSLEBaseShape0S0000000.withString(str, 459).withString(th.getMessage(), 327).withString(PlaybackControllerListener.getSourceUrl(this.owner), 465);
            withDetails.withString(playerOrigin.name, 283);
            withDetails.withString(playerOrigin.subOrigin, 285);
            withDetails.withString(this.owner.controller.getPlayerType().value, 286);
            withDetails.withInteger(this.owner.controller.getCurrentPositionMs(), 91);
            withDetails.withString("video", 276);
            ((AnalyticsEventBuilder) withDetails).log();
        }
        // pendingTask is cleared whether or not the error event was sampled.
        this.owner.controller.pendingTask = null;
    }
}
