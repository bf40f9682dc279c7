package app.livingroom;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.sharedinterfaces.timeline.gemstone.logging.GemstoneLoggingData;

/**
 * Logs what a viewer does on a dating profile. injector is the scope the profile engagement
 * events are made in; its slots hold the engagement event factory (0), the attribution store (1)
 * and the analytics event factory (2).
 */
public final class ProfileEventLogger {
    public final ScopeSnapshot injector;

    public ProfileEventLogger(InjectorLike injector) {
        this.injector = new ScopeSnapshot(3, injector);
    }

    /**
     * Logs a like of the profile: its id, the ranking request it was shown for, where the like
     * came from and the surface it was made on.
     */
    public final void logLike(GemstoneLoggingData data, String profileId, String rankingRequestId, String likeSource, Integer surface) {
        AnalyticsEventFactory factory = (AnalyticsEventFactory) ServiceLocator.getService(2, 33628, this.injector);
        USLEBaseShape0S0000000 event = new USLEBaseShape0S0000000(factory.newEvent("gemstone_profile_like"), 0);
        if (!event.A0B()) {
            return;
        }
        event.A0H(profileId, "profile_id".hashCode());
        event.A0H(rankingRequestId, "ranking_request_id".hashCode());
        event.A0H(likeSource, "like_source".hashCode());
        event.A0H(String.valueOf(surface), "surface".hashCode());
        if (data != null) {
            event.A0H(data.A00, "session_id".hashCode());
            event.A0H(data.entryPoint, "entry_point".hashCode());
            event.A0H(data.trackingId, "tracking_id".hashCode());
        }
        event.A01();
    }
}
