package app.livingroom;

/**
 * Logs the steps of a broadcaster's fundraiser selection funnel.
 */
public final class FundraiserAnalytics {
    public final FunnelLogger logger;

    public FundraiserAnalytics(FunnelLogger logger) {
        this.logger = logger;
    }

    public static FundraiserAnalytics create(InjectorLike injector) {
        return new FundraiserAnalytics((FunnelLogger) ServiceLocator.get(0, 49375, injector));
    }
}
