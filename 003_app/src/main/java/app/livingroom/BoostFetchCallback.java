package app.livingroom;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.concurrent.CancellationException;

/**
 * Callback for the ad account fetch. Ends the performance marker, merges the
 * fetched account into the boost model and re-applies the selected account.
 */
public final class BoostFetchCallback extends FailureHandler {

    public final BoostedAccountPresenter presenter;

    // Ad account id requested, re-selected after the load
    public final String source;

    public BoostFetchCallback(BoostedAccountPresenter presenter, String source) {
        this.presenter = presenter;
        this.source = source;
    }

    /**
     * Ends the performance marker with the cancel action.
     */
    @Override
    public final void onCancelled(CancellationException e) {
        ((QuickPerformanceLogger) this.presenter.secondaryViewerProvider.get()).markerEnd(5898247, (short) 4);
    }

    /**
     * Merges the fetched ad account into the boost model, re-selects the
     * requested account and posts the change events. Invalid data is routed to
     * the presenter's error handling.
     */
    @Override
    public final void onSuccess(Object result) {
        GSTModelShape1S0000000 response = (GSTModelShape1S0000000) result;
        try {
            // A null response is handled like a failure: a notice is posted and the marker ends
            // with the failure code.
            if (response == null) {
                presenter.headerView.setLoading(false);
                presenter.stateHolder.postEvent(new NoticeData());
                ((QuickPerformanceLogger) presenter.secondaryViewerProvider.get()).markerEnd(5898247, (short) 3);
                return;
            }
            ((QuickPerformanceLogger) presenter.secondaryViewerProvider.get()).markerEnd(5898247, (short) 2);
            GSTModelShape1S0000000 boostedComponent = BoostModelUtil.getBoostedComponent(presenter.boostedModel);
            this.presenter.headerView.setLoading(false);
            BoostedAccountPresenter adAccountsSection = this.presenter;
            // hasPaymentMethod can only stay true or turn false here. It never becomes true.
            adAccountsSection.hasPaymentMethod = adAccountsSection.hasPaymentMethod && boostedComponent != null
                    && boostedComponent.getBooleanField(92) && boostedComponent.getModelField(469) != null;
            this.presenter.adAccounts = response.A8g(256);

            // Merge the fetched ad account into the model
            AdInterfacesBoostedComponentDataModel model = this.presenter.boostedModel;
            // A new builder is based on the existing account data, and the fetched response is
            // copied into its slot 0.
            GSMBuilderShape0S0000000 builder = GSTModelShape1S0000000.A18(model.adAccountData, this.presenter.graphQlServiceFactory, 1);
            builder.setShape1Field(GSTModelShape1S0000000.copyOf(response, this.presenter.graphQlServiceFactory, 1), 0);
            model.adAccountData = builder.getShape1Item(1);

            // The default selection is applied first, then overridden below if source is among the
            // fetched accounts.
            BoostedAccountPresenter.updateAdAccountSelection(presenter);
            // -1 means source is not in the list, so the selection from updateAdAccountSelection()
            // stands.
            if (BoostModelUtil.indexOfAccount(presenter.adAccounts, source) != -1) {
                BoostedAccountPresenter adAccountsSection2 = presenter;
                adAccountsSection2.view.spinnerView.setSelected(BoostModelUtil.indexOfAccount(adAccountsSection2.adAccounts, source));
            }
            // The old and new ids are the same value here.
            BoostedAccountPresenter.logAdAccountChange(presenter, presenter.boostedModel.getAdAccountId(),
                    presenter.boostedModel.getAdAccountId());
            presenter.stateHolder.postEvent(new AdAccountChangedEvent(
                    presenter.boostedModel.getAdAccountId(),
                    presenter.boostedModel.getAdAccountId()));
            presenter.stateHolder.postEvent(new InsightsData());
        } catch (IllegalArgumentException e) {
            // Only IllegalArgumentException is routed to error handling. Other exceptions
            // propagate.
            BoostedAccountPresenter.handleAdAccountError(presenter, e, source);
        } finally {
            // Loading is cleared on every path, including the early return and the catch.
            presenter.headerView.setLoading(false);
        }
    }

    /**
     * Ends the performance marker with the failure action and posts the failure.
     */
    @Override
    public final void handleFailure(Throwable cause) {
        ((QuickPerformanceLogger) presenter.secondaryViewerProvider.get()).markerEnd(5898247, (short) 3);
        // Mirrors the null-response path but passes the cause to the notice.
        presenter.headerView.setLoading(false);
        presenter.stateHolder.postEvent(new NoticeData(cause));
    }
}
