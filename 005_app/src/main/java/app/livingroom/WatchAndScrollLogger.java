/*
 * Handles callbacks for one watch-and-scroll attempt, using the room, session, surface, trigger
 * action and autoplay values fixed at construction. logOpen logs a sampled open event and shows
 * the player's overlay. logPermissionDenied logs a sampled denial event and hides the overlay only
 * when the trigger was the exit dialog. In both, the AnalyticsLogger comes from the performance
 * logger's injector.
 */
package app.livingroom;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;

public final class WatchAndScrollLogger implements WatchAndScrollCallbacks {

    public final FullscreenHolder holder;
    public final String livingRoomId;
    public final String sessionId;
    public final String surface;
    public final Integer action;
    public final boolean autoplay;

    @Override
    public final void logOpen() {
        final LivingRoomPerformanceLogger livingRoomPerformanceLogger = (LivingRoomPerformanceLogger) ServiceLocator.getService(2, 9033, holder.handler);
        final String livingRoomId = this.livingRoomId;
        final String sessionId = this.sessionId;
        final String surface = this.surface;
        final Integer action = this.action;
        final boolean autoplay = this.autoplay;
        final USLEBaseShape0S0000000 loggerEvent = USLEBaseShape0S0000000.create((AnalyticsLogger) ServiceLocator.getService(3, 33628, livingRoomPerformanceLogger.injector), 38);
        if (loggerEvent.isSampled()) {
            final USLEBaseShape0S0000000 openEvent = loggerEvent.withString("open_watch_and_scroll", 213);
            openEvent.withString(livingRoomId, 215);
            openEvent.withString(sessionId, 454);
            openEvent.withString(surface, 459);
            // an action of 1 is logged as "exit_dialog", any other as "popout"
            openEvent.withString(1 - action.intValue() != 0 ? "popout" : "exit_dialog", 203);
            openEvent.withBoolean(autoplay, 41);
            openEvent.log();
        }
        // The overlay is shown whether or not the open event was sampled.
        holder.listener.player.setOverlayVisible(true);
    }

    @Override
    public final void logPermissionDenied() {
        final LivingRoomPerformanceLogger livingRoomPerformanceLogger = (LivingRoomPerformanceLogger) ServiceLocator.getService(2, 9033, holder.handler);
        final String livingRoomId = this.livingRoomId;
        final boolean autoplay = this.autoplay;
        final USLEBaseShape0S0000000 loggerEvent = USLEBaseShape0S0000000.create((AnalyticsLogger) ServiceLocator.getService(3, 33628, livingRoomPerformanceLogger.injector), 38);
        if (loggerEvent.isSampled()) {
            final USLEBaseShape0S0000000 deniedEvent = loggerEvent.withString("watch_and_scroll_permission_denied", 213);
            deniedEvent.withString(livingRoomId, 215);
            deniedEvent.withBoolean(autoplay, 41);
            deniedEvent.log();
        }
        final WatchAndScrollContext listener = holder.listener;
        if (action == WatchAndScrollTrigger.EXIT_DIALOG) {
            listener.player.setOverlayVisible(false);
        }
    }

    public WatchAndScrollLogger(final FullscreenHolder holder, final String livingRoomId, final String sessionId, final String surface, final Integer action, final boolean autoplay) {
        this.holder = holder;
        this.livingRoomId = livingRoomId;
        this.sessionId = sessionId;
        this.surface = surface;
        this.action = action;
        this.autoplay = autoplay;
    }
}
