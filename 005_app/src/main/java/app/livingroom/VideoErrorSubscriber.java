/*
 * Handles every PlayerError event without checking the room id. It ends the performance marker,
 * logs a funnel cancel and, when sampled, a structured event with the room id, video id, error
 * code value and autoplay flag. It then executes VisibleErrorRunnable.
 */
package app.livingroom;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.quicklog.QuickPerformanceLogger;

public final class VideoErrorSubscriber extends VideoPlayerEventSubscriber {

    public final StoryPlayerState player;

    public VideoErrorSubscriber(final StoryPlayerState player) {
        this.player = player;
    }

    @Override
    public final Class subscribedEventClass() {
        return PlayerError.class;
    }

    @Override
    public final void onEvent(final Event event) {
        final PlayerError playerError = (PlayerError) event;
        final StoryPlayerState player = this.player;
        final InlineVideoPlayer videoPlayer = player.videoPlayer;
        String videoId;
        // videoId is null when the player has no inline video player, and that null is still
        // written into the event.
        if (videoPlayer != null) {
            videoId = videoPlayer.getVideoId();
        } else {
            videoId = null;
        }
        final LivingRoomPerformanceLogger logger = (LivingRoomPerformanceLogger) ServiceLocator.getService(7, 9033, player.injector);
        final String livingRoomId = player.livingRoomId;
        final String analyticsName = playerError.code.value;
        final boolean autoplay = player.autoplay;
        ((QuickPerformanceLogger) ServiceLocator.getService(1, 41587, logger.injector)).markerEnd(14549000, (short) 3);
        ((FunnelLogger) ServiceLocator.getService(0, 49375, logger.injector)).logEvent(LivingRoomLoggingConstants.cancelEvent, "video_error");
        final USLEBaseShape0S0000000 loggerEvent = USLEBaseShape0S0000000.create((AnalyticsLogger) ServiceLocator.getService(3, 33628, logger.injector), 38);
        // Only the structured event is sampled; the marker end and funnel event are logged for
        // every error.
        if (loggerEvent.isSampled()) {
            final USLEBaseShape0S0000000 errorEvent = loggerEvent.withString("video_error", 213);
            errorEvent.withString(livingRoomId, 215);
            errorEvent.withString(videoId, 459);
            errorEvent.setExtra("video_error", analyticsName);
            errorEvent.withBoolean(autoplay, 41);
            errorEvent.log();
        }
        ((MainThreadExecutor2) ServiceLocator.getService(6, 17994, this.player.injector)).execute(new VisibleErrorRunnable(this));
    }
}
