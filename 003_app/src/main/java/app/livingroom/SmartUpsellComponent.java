package app.livingroom;

import com.facebook.iorg.common.upsell.server.ZeroRecommendedPromoResult;

/** The smart upsell: its buttons and their actions come from the server's recommendation. */
public final class SmartUpsellComponent extends UpsellComponent {
    public final DialogManager dialtone;
    public final DialtoneFeatureGate featureGate;
    public final AnalyticsLogger5 logger;
    /** The recommendation last shown; null until one is. */
    public ZeroRecommendedPromoResult lastResult;

    public SmartUpsellComponent(DialogManager dialtone, DialtoneFeatureGate featureGate, AnalyticsLogger5 logger) {
        this.dialtone = dialtone;
        this.featureGate = featureGate;
        this.logger = logger;
    }
}
