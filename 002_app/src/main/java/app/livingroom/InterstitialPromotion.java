/*
 * Holds one quick promotion as it was put together for display: its definition, a legacy JSON
 * form, one creative, and the trigger involved.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$Creative;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;

/**
 * All fields are final and are set only by the constructor. Nothing is checked for null, so every
 * reader must cope with absent values.
 */
public class InterstitialPromotion {
    public final InjectorLike injector;
    public final QuickPromotionDefinition definition;
    public final String promotionLegacyJson;
    public final QuickPromotionDefinition$Creative qpDefCreative;
    public final InterstitialTrigger interstitialTrigger;

    public InterstitialPromotion(InjectorLike injector, QuickPromotionDefinition definition, String promotionLegacyJson, QuickPromotionDefinition$Creative qpDefCreative, InterstitialTrigger interstitialTrigger) {
        this.injector = injector;
        this.definition = definition;
        this.promotionLegacyJson = promotionLegacyJson;
        this.qpDefCreative = qpDefCreative;
        this.interstitialTrigger = interstitialTrigger;
    }
}
