package app.livingroom;

import com.facebook.sharedinterfaces.timeline.gemstone.logging.GemstoneLoggingData;

/** What a dating profile screen was opened with: its logging data, where the card was shown and who referred it. */
public final class ProfileArgs {
    public final GemstoneLoggingData loggingData;
    public final String renderLocation;
    public final String referrerId;

    public ProfileArgs(GemstoneLoggingData loggingData, String renderLocation, String referrerId) {
        this.loggingData = loggingData;
        this.renderLocation = renderLocation;
        this.referrerId = referrerId;
    }
}
