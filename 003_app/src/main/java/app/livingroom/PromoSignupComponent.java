package app.livingroom;

/** The sign-up screen of a promo. */
public final class PromoSignupComponent extends UpsellComponent {
    public final AnalyticsLogger5 logger;
    public final DialogManager dialtone;
    public final DialtoneFeatureGate featureGate;

    public PromoSignupComponent(AnalyticsLogger5 logger, DialogManager dialtone, DialtoneFeatureGate featureGate) {
        this.logger = logger;
        this.dialtone = dialtone;
        this.featureGate = featureGate;
    }
}
