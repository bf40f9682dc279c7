package app.livingroom;

import com.facebook.inject.AssistedProvider;

import java.util.UUID;

/**
 * Logs the ads transparency screen's events for one page, all under one session id.
 */
public final class AdsTransparencyLogger {
    public final AssistedProvider provider;
    public final String pageId;
    public final String sessionId = UUID.randomUUID().toString();

    public AdsTransparencyLogger(AssistedProvider provider, String pageId) {
        this.provider = provider;
        this.pageId = pageId;
    }

    /** Adds the fields every event of the screen carries and logs the event. */
    public static void fillEvent(AdsTransparencyLogger logger, AnalyticsEvent2 event) {
        event.putString("surface", "ads_transparency");
        event.log();
    }
}
