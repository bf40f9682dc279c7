package app.livingroom;

import com.facebook.quickpromotion.model.QuickPromotionDefinition;

/**
 * The quick promotion an interstitial shows for one trigger.
 */
public final class QuickPromotionEntry {
    public final QuickPromotionDefinition value;

    public QuickPromotionEntry(QuickPromotionDefinition value) {
        this.value = value;
    }
}
