package app.livingroom;

import com.facebook.iorg.common.upsell.server.ZeroRecommendedPromoResult;

/** The smart upsell: its buttons and their actions come from the server's recommendation. */
public final class SmartUpsellComponent extends UpsellComponent {
    public LoggedInUserProvider userInfo;
    public FeedbackEndpoint uri;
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

    public SmartUpsellComponent(AnalyticsLogger5 analyticsLogger, LoggedInUserProvider userInfo, FeedbackEndpoint uri) {
        this(DialogManager.create(userInfo.injector), DialtoneFeatureGate.getInstance(userInfo.injector), analyticsLogger);
        this.userInfo = userInfo;
        this.uri = uri;
    }
}
