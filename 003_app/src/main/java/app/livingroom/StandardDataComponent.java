package app.livingroom;

/** The standard data screen: fetches the recommended promos, then shows them or that charges apply. */
public final class StandardDataComponent extends UpsellComponent {
    public final AnalyticsLogger5 logger;
    public final DialtoneFeatureGate featureGate;
    public final ZeroRecommendedPromoController promoController;
    public final UpsellRequestRunner requestRunner = new UpsellRequestRunner();

    public StandardDataComponent(AnalyticsLogger5 logger, DialtoneFeatureGate featureGate, ZeroRecommendedPromoController promoController) {
        this.logger = logger;
        this.featureGate = featureGate;
        this.promoController = promoController;
    }
}
