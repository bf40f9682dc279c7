package app.livingroom;

import android.graphics.Color;

import com.facebook.showreelnative.common.ShowreelNativeLoggingIdentifiers;

/**
 * The Showreel player's gatekeepers, and the heartbeat events its tracker reports.
 */
public final class ShowreelGatekeeper {
    public final GatekeeperStore2 gatekeepers;

    public ShowreelGatekeeper(InjectorLike injector) {
        this.gatekeepers = GatekeeperProvider.get(injector);
    }

    /**
     * Sends one heartbeat event: the payload and message at the given level, with the session,
     * the request's type, the player's identifiers and the screen density. Missing identifiers
     * are sent as "null".
     */
    public static void logHeartbeat(AnalyticsEventFactory eventFactory, String payload, String message, String sessionKey,
            String level, ShowreelAttributes requestInfo, ShowreelNativeLoggingIdentifiers loggingIdentifiers, int densityDpi) {
        AnalyticsEvent event = eventFactory.newEvent("showreel_native_heartbeat_tracker");
        event.putString("payload", payload);
        event.putString("message", message);
        event.putString("session_key", sessionKey);
        event.putString("level", level);
        event.putString("type", requestInfo == null || requestInfo.type == null ? "null" : requestInfo.type);
        event.putString("video_id", loggingIdentifiers == null || loggingIdentifiers.videoId == null ? "null" : loggingIdentifiers.videoId);
        event.putString("ad_id", loggingIdentifiers == null || loggingIdentifiers.adId == null ? "null" : loggingIdentifiers.adId);
        event.putString("tracking_id", loggingIdentifiers == null || loggingIdentifiers.trackingId == null ? "null" : loggingIdentifiers.trackingId);
        event.putString("sess_id", loggingIdentifiers == null || loggingIdentifiers.sessionId == null ? "null" : loggingIdentifiers.sessionId);
        event.putInt("density_dpi", densityDpi);
        event.log();
    }

    /** The border a tracked component is drawn with: a red stroke one dp wide. */
    public static ComponentBorder createBorder(ComponentBuildContext context) {
        float density = context.getAndroidContext().getResources().getDisplayMetrics().density;
        return new ComponentBorder(Math.max(1, Math.round(density)), Color.RED);
    }
}
