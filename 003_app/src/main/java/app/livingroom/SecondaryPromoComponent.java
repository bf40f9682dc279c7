/*
 * Holds the token requester, supplier, logger, dialog manager and feature gate a promo screen
 * uses; either constructor sets all five.
 */
package app.livingroom;

/** The second screen of a promo offer; requests a zero-rating token first when none is held. */
public final class SecondaryPromoComponent extends UpsellComponent {
    public LoggedInUserProvider userInfo;
    public FeedbackEndpoint uri;
    public final ZeroTokenRequester zeroTokenRequester;
    public final ProviderFactory2 hasTokenSupplier;
    public final AnalyticsLogger5 logger;
    public final DialogManager dialtone;
    public final DialtoneFeatureGate featureGate;

    /**
     * This form takes the dialog manager and feature gate ready-made and leaves userInfo and uri
     * null.
     */
    public SecondaryPromoComponent(ZeroTokenRequester zeroTokenRequester, ProviderFactory2 hasTokenSupplier, AnalyticsLogger5 logger, DialogManager dialtone, DialtoneFeatureGate featureGate) {
        this.zeroTokenRequester = zeroTokenRequester;
        this.hasTokenSupplier = hasTokenSupplier;
        this.logger = logger;
        this.dialtone = dialtone;
        this.featureGate = featureGate;
    }

    public SecondaryPromoComponent(ZeroTokenRequester tokenRequester, ProviderFactory2 mobileConfig, AnalyticsLogger5 analyticsLogger, LoggedInUserProvider userInfo, FeedbackEndpoint uri) {
        // Builds both from userInfo's injector, so userInfo must not be null; this() has to come
        // first, so the two extra fields are set after it.
        this(tokenRequester, mobileConfig, analyticsLogger, DialogManager.create(userInfo.injector), DialtoneFeatureGate.getInstance(userInfo.injector));
        this.userInfo = userInfo;
        this.uri = uri;
    }
}
