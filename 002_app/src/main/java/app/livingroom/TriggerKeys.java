package app.livingroom;

import android.util.Pair;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.interstitial.triggers.InterstitialTriggerContext;

/**
 * The key a nux keeps its promotion entries under: the trigger together with its context.
 */
public final class TriggerKeys {
    private TriggerKeys() {
    }

    public static Pair<InterstitialTrigger, InterstitialTriggerContext> create(InterstitialTrigger trigger, InterstitialTriggerContext triggerContext) {
        return Pair.create(trigger, triggerContext);
    }
}
