package app.livingroom;

import com.facebook.iorg.common.upsell.server.ZeroRecommendedPromoResult;

/** The list of recommended promos. */
public final class PromoListComponent extends UpsellComponent {
    public AnalyticsLogger5 analyticsLogger;
    public BackgroundTracker bgTracker;
    public final ProviderFactory2 dataOnlyGate;
    public final DialogManager dialtone;
    /** The view last built; null until createView runs. */
    public UpsellView view;
    /** The recommendation last shown; null until one is. */
    public ZeroRecommendedPromoResult lastResult;

    public PromoListComponent(ProviderFactory2 dataOnlyGate, DialogManager dialtone) {
        this.dataOnlyGate = dataOnlyGate;
        this.dialtone = dialtone;
    }

    public PromoListComponent(AnalyticsLogger5 analyticsLogger, ProviderFactory2 mobileConfig, BackgroundTracker bgTracker) {
        this(mobileConfig, DialogManager.create(bgTracker.injector));
        this.analyticsLogger = analyticsLogger;
        this.bgTracker = bgTracker;
    }
}
