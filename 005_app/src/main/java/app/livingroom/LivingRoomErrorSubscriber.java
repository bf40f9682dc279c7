/*
 * Reacts to LivingRoomIdEvent. When the event's id equals the player's living-room id, it ends the
 * performance marker, logs a funnel cancel and a sampled structured error event, then gives
 * HideAndRetryRunnable to an executor to hide the overlay and show a toast. Events for other rooms
 * are ignored.
 */
package app.livingroom;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.quicklog.QuickPerformanceLogger;

public final class LivingRoomErrorSubscriber extends VideoPlayerEventSubscriber {

    public final StoryPlayerState player;

    public LivingRoomErrorSubscriber(final StoryPlayerState player) {
        this.player = player;
    }

    @Override
    public final Class subscribedEventClass() {
        return LivingRoomIdEvent.class;
    }

    @Override
    public final void onEvent(final Event event) {
        final String livingRoomId = ((LivingRoomIdEvent) event).livingRoomId;
        final StoryPlayerState player = this.player;
        final String playerLivingRoomId = player.livingRoomId;
        // StringUtil.areEqual decides whether the event matches; a mismatch leaves both the
        // logging and the UI untouched.
        if (StringUtil.areEqual(livingRoomId, playerLivingRoomId)) {
            final LivingRoomPerformanceLogger logger = (LivingRoomPerformanceLogger) ServiceLocator.getService(7, 9033, player.injector);
            final boolean autoplay = player.autoplay;
            ((QuickPerformanceLogger) ServiceLocator.getService(1, 41587, logger.injector)).markerEnd(14549000, (short) 3);
            ((FunnelLogger) ServiceLocator.getService(0, 49375, logger.injector)).logEvent(LivingRoomLoggingConstants.cancelEvent, "living_room_error");
            final USLEBaseShape0S0000000 loggerEvent = USLEBaseShape0S0000000.create((AnalyticsLogger) ServiceLocator.getService(3, 33628, logger.injector), 38);
            // Only the structured event is sampled; the marker end and the funnel event are logged
            // for every matching event.
            if (loggerEvent.isSampled()) {
                final USLEBaseShape0S0000000 errorEvent = loggerEvent.withString("living_room_error", 213);
                errorEvent.withString(playerLivingRoomId, 215);
                errorEvent.withBoolean(autoplay, 41);
                errorEvent.log();
            }
            ((MainThreadExecutor2) ServiceLocator.getService(6, 17994, this.player.injector)).execute(new HideAndRetryRunnable(this));
        }
    }
}
