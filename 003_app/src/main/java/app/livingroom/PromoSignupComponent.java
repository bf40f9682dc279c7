/*
 * Carries the logger, dialog manager and feature gate that the sign-up screen uses. The second
 * constructor derives the dialog manager and feature gate from the user provider's injector, and
 * also keeps the user provider and the feedback endpoint.
 */
package app.livingroom;

/** The sign-up screen of a promo. */
public final class PromoSignupComponent extends UpsellComponent {
    public LoggedInUserProvider userInfo;
    public FeedbackEndpoint uri;
    public final AnalyticsLogger5 logger;
    public final DialogManager dialtone;
    public final DialtoneFeatureGate featureGate;

    public PromoSignupComponent(AnalyticsLogger5 logger, DialogManager dialtone, DialtoneFeatureGate featureGate) {
        this.logger = logger;
        this.dialtone = dialtone;
        this.featureGate = featureGate;
    }

    /**
     * userInfo must be non-null, because its injector is read before any field is set.
     */
    public PromoSignupComponent(LoggedInUserProvider userInfo, AnalyticsLogger5 analyticsLogger, FeedbackEndpoint uri) {
        this(analyticsLogger, DialogManager.create(userInfo.injector), DialtoneFeatureGate.getInstance(userInfo.injector));
        this.userInfo = userInfo;
        this.uri = uri;
    }
}
