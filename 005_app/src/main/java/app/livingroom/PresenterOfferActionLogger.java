/*
 * Offer listener that onItemClicked attaches. It maps the result code and logs the name through
 * the analytics logger found in the presenter's injectorProvider.
 */
package app.livingroom;

public final class PresenterOfferActionLogger implements OfferActionListener {
    public final PaywallBottomSheetPresenter presenter;

    public PresenterOfferActionLogger(PaywallBottomSheetPresenter paywallPresenter) {
        this.presenter = paywallPresenter;
    }

    @Override
    public void onOfferAction(Integer action) {
        // DECLINE maps to DECLINED, CONFIRM maps to CHOSEN, and any other code maps to UNKNOWN.
        Integer mapped = action != VisibilityState2.DECLINE
                ? action != VisibilityState2.CONFIRM ? VisibilityState2.UNKNOWN : VisibilityState2.CHOSEN
                : VisibilityState2.DECLINED;
        AnalyticsLogger3 analyticsLogger = (AnalyticsLogger3) ServiceLocator.getService(0, 33491, presenter.injectorProvider);
        String mappedAction = ActionNameMapper.map(mapped);
        analyticsLogger.log(mappedAction);
    }
}
