package app.livingroom;

/** The second screen of a promo offer; requests a zero-rating token first when none is held. */
public final class SecondaryPromoComponent extends UpsellComponent {
    public final ZeroTokenRequester zeroTokenRequester;
    public final ProviderFactory2 hasTokenSupplier;
    public final AnalyticsLogger5 logger;
    public final DialogManager dialtone;
    public final DialtoneFeatureGate featureGate;

    public SecondaryPromoComponent(ZeroTokenRequester zeroTokenRequester, ProviderFactory2 hasTokenSupplier, AnalyticsLogger5 logger, DialogManager dialtone, DialtoneFeatureGate featureGate) {
        this.zeroTokenRequester = zeroTokenRequester;
        this.hasTokenSupplier = hasTokenSupplier;
        this.logger = logger;
        this.dialtone = dialtone;
        this.featureGate = featureGate;
    }
}
