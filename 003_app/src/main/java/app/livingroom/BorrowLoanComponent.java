package app.livingroom;

/** The offer to borrow data on loan; requests a zero-rating token first when none is held. */
public final class BorrowLoanComponent extends UpsellComponent {
    public final ZeroTokenRequester zeroTokenRequester;
    public final ProviderFactory2 hasTokenSupplier;
    public final AnalyticsLogger5 logger;

    public BorrowLoanComponent(ZeroTokenRequester zeroTokenRequester, ProviderFactory2 hasTokenSupplier, AnalyticsLogger5 logger) {
        this.zeroTokenRequester = zeroTokenRequester;
        this.hasTokenSupplier = hasTokenSupplier;
        this.logger = logger;
    }
}
