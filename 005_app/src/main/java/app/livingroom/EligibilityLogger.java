package app.livingroom;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Logs why a video could not play through Groot, under the video's perf marker, and ends the
 * marker with how the decision went.
 */
public final class EligibilityLogger {
    /** The failure data last logged, by video id and marker. */
    public final Map<String, Map> failures = new ConcurrentHashMap<>();

    public EligibilityLogger(InjectorContext injectorContext) {
    }

    public final void logFailure(String videoId, PlayerOrigin playerOrigin, int markerId, Map data) {
        failures.put(videoId + ":" + markerId, data);
        Logger2.log("GrootEligibility", "video %s at %s not eligible: %s", videoId, playerOrigin == null ? null : playerOrigin.describe(), data);
    }

    public final void markerEnd(String videoId, int markerId, short action, boolean logged, Object extra) {
        Logger2.log("GrootEligibility", "marker %s of video %s ended with %s", markerId, videoId, action);
    }
}
