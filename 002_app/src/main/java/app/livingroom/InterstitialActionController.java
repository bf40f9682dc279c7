package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;

/**
 * An interstitial controller whose visibility is worked out anew for each trigger and refreshed
 * after an interval.
 */
public interface InterstitialActionController {
    long getRefreshIntervalMs();

    /** A VisibilityState value for trigger. */
    Integer getTriggerResult(InterstitialTrigger trigger);

    void onIntervalElapsed(long timeMs);
}
