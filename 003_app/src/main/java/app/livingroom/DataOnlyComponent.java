package app.livingroom;

/** The data-only offer; requests a zero-rating token first when none is held. */
public final class DataOnlyComponent extends UpsellComponent {
    public final ZeroTokenRequester zeroTokenRequester;
    public final ProviderFactory2 hasTokenSupplier;
    public final AnalyticsLogger5 logger;

    public DataOnlyComponent(ZeroTokenRequester zeroTokenRequester, ProviderFactory2 hasTokenSupplier, AnalyticsLogger5 logger) {
        this.zeroTokenRequester = zeroTokenRequester;
        this.hasTokenSupplier = hasTokenSupplier;
        this.logger = logger;
    }
}
