/*
 * Bridges player callbacks to ControlNotificationService. On error it logs a sampled
 * "video_background_playback" event with the video id and error text, then posts message 2
 * carrying PlayReason.BY_PLAYER_INTERNAL_ERROR to the service's handler. On completion it logs
 * through the service and posts message 2 with no payload.
 */
package app.livingroom;

import com.facebook.video.backgroundplay.control.ControlNotificationService;
import com.facebook.video.engine.api.VideoPlayerParams;

public final class BackgroundPlaybackListener extends PlayerListenerBase {
    public final ControlNotificationService service;

    public BackgroundPlaybackListener(ControlNotificationService service) {
        super();
        this.service = service;
    }

    @Override
    public final void onPlayerError(PlayerError error) {
        ControlNotificationService controlNotificationService = this.service;
        String errorString = error.toString();
        VideoPlayerParams playerParams = controlNotificationService.playerParams;
        // Null player params log a null video id instead of failing.
        String videoId = playerParams == null ? null : playerParams.videoId;
        AnalyticsEvent analyticsEvent = controlNotificationService.playbackLogger.analyticsLogger.newEvent("video_background_playback", false);
        // Fields are filled and sent only for sampled events. The handler message below is posted
        // either way.
        if (analyticsEvent.isSampled()) {
            analyticsEvent.put("event", "media_error ");
            analyticsEvent.put("video_id", videoId);
            analyticsEvent.put("error", errorString);
            analyticsEvent.send();
        }
        // Sent through the handler, so the service handles the error on that handler's thread, not
        // inside this callback.
        this.service.handler.sendMessage(this.service.handler.obtainMessage(2, PlayReason.BY_PLAYER_INTERNAL_ERROR));
    }

    @Override
    public final void onPlayerComplete(PlayerRequest playerRequest) {
        ControlNotificationService.logPlaybackEvent(this.service, "media_complete");
        this.service.handler.sendMessage(this.service.handler.obtainMessage(2));
    }
}
