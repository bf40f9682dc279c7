package app.livingroom;

/**
 * Base for interstitial controllers that keep the usual one-day gap between two impressions and
 * remember when they were last shown.
 */
public abstract class AbstractInterstitialController implements InterstitialController {
    public long lastShownTime;

    public long getMinImpressionDelayMs() {
        // 86400000 ms is 24 hours, the gap the controllers without this base give too.
        return 86400000L;
    }

    public void setLastShownTime(long timestamp) {
        this.lastShownTime = timestamp;
    }
}
