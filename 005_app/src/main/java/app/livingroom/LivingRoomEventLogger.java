/*
 * Sends one analytics event per logStyledContent call, with the room and video ids as its params.
 */
package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/** Logs what a styled living room (service 9030) shows: the room and the video it plays. */
public final class LivingRoomEventLogger {
    private final AnalyticsLogger analyticsLogger;

    public LivingRoomEventLogger(InjectorLike injector) {
        this.analyticsLogger = AnalyticsLogger.getInstance(injector);
    }

    /**
     * Each call makes a new logger; no instance is kept or shared.
     */
    public static LivingRoomEventLogger getInstance(InjectorLike injector) {
        return new LivingRoomEventLogger(injector);
    }

    public final void logStyledContent(String livingRoomId, String videoId) {
        Map<String, Object> values = new HashMap<>();
        values.put("living_room_id", livingRoomId);
        values.put("video_id", videoId);
        AnalyticsEvent event = analyticsLogger.newEvent("living_room_styled_content", true);
        event.putParams(values);
        // The params are set first so that the logged event carries them.
        analyticsLogger.logEvent(event);
    }
}
