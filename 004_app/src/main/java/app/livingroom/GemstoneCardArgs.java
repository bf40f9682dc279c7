package app.livingroom;

import com.facebook.sharedinterfaces.timeline.gemstone.logging.GemstoneLoggingData;

/** What a dating profile card is shown with: the logging data, the session and where it was opened from. */
public final class GemstoneCardArgs {
    public final GemstoneLoggingData loggingData;
    public final String sessionId;
    public final String referrer;

    public GemstoneCardArgs(GemstoneLoggingData loggingData, String sessionId, String referrer) {
        this.loggingData = loggingData;
        this.sessionId = sessionId;
        this.referrer = referrer;
    }
}
