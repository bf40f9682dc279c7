package app.livingroom;

/** The standard data screen: fetches the recommended promos, then shows them or that charges apply. */
public final class StandardDataComponent extends UpsellComponent {
    public LoggedInUserProvider userInfo;
    public LegacyMobileConfig deprecatedMobileConfig;
    public FeedbackEndpoint uri;
    public ProviderFactory2 mobileConfig;
    public final AnalyticsLogger5 logger;
    public final DialtoneFeatureGate featureGate;
    public final ZeroRecommendedPromoController promoController;
    public final UpsellRequestRunner requestRunner = new UpsellRequestRunner();

    public StandardDataComponent(AnalyticsLogger5 logger, DialtoneFeatureGate featureGate, ZeroRecommendedPromoController promoController) {
        this.logger = logger;
        this.featureGate = featureGate;
        this.promoController = promoController;
    }

    /** The component the injector binds; it has no promo controller, so it shows no recommendation. */
    public StandardDataComponent(LoggedInUserProvider userInfo, AnalyticsLogger5 analyticsLogger, LegacyMobileConfig deprecatedMobileConfig, FeedbackEndpoint uri, ProviderFactory2 mobileConfig) {
        this(analyticsLogger, DialtoneFeatureGate.getInstance(userInfo.injector), null);
        this.userInfo = userInfo;
        this.deprecatedMobileConfig = deprecatedMobileConfig;
        this.uri = uri;
        this.mobileConfig = mobileConfig;
    }
}
