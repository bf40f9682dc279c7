/*
 * Checks the device API level and one of two feature flag pairs to decide eligibility.
 * getIneligibilityReason returns the first failing reason as a message, or null when the checks it
 * runs pass. Each flag check is true when either the experiment config value or the gatekeeper
 * store agrees.
 */
package app.livingroom;

import android.os.Build;

/**
 * Client side eligibility check for Facecast.
 */
public final class FacecastEligibility {

    private final GatekeeperStore2 config;
    public final GatekeeperStore gatekeepers;

    public FacecastEligibility(final InjectorLike dep) {
        this.config = GatekeeperProvider.create(dep);
        this.gatekeepers = MobileConfigProvider.create(dep);
    }

    // returns null if live is available, otherwise an error message
    public final String getIneligibilityReason(final boolean supportsLive) {
        // Devices at API 18 or lower fail before any flag is read: API 18 returns this message,
        // while API 19 goes on to the flag checks.
        int sdkInt = 18;
        if (Build.VERSION.SDK_INT <= sdkInt) {
            return "Unsupported api level";
        }
        String pageGkError = "Does not pass facecast page gk";
        String gkError = "Does not pass facecast gk";
        // supportsLive picks which single flag pair is checked; the other pair is never consulted.
        if (supportsLive) {
            if(!isFacecastPageEnabled())
                return pageGkError;
        }
        else {
            if(!isFacecastEnabled())
                return gkError;          
        }
        return null;
    }

    public final boolean isFacecastEnabled() {
        // gatekeepers must be an ExperimentConfig3 at runtime, or this cast throws
        // ClassCastException.
        ExperimentConfig3 experimentConfig = (ExperimentConfig3) gatekeepers;
        long l2 = 282140696642636L;
        return experimentConfig.getBoolean(l2) || config.check(587, false);
    }
    
    public final boolean isFacecastPageEnabled() {
        ExperimentConfig3 experimentConfig = (ExperimentConfig3) gatekeepers;
        long l2 = 282140696708173L;
        return experimentConfig.getBoolean(l2) || config.check(1066, false);
    }
}
