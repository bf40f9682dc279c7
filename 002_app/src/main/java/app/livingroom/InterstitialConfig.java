package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;

/** What a nux was set up with: the trigger that shows it and the promotion entries by trigger key. */
public final class InterstitialConfig {
    public final InterstitialTrigger trigger;
    public final BaseMap entries;

    public InterstitialConfig(InterstitialTrigger trigger, BaseMap entries) {
        this.trigger = trigger;
        this.entries = entries;
    }
}
