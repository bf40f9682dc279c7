/*
 * Reacts to the payment activity's result in one pass through onActivityResult, reading and
 * writing the presenter's boost model, its adding-payment flag and the payments state holder.
 * Every call logs an exit, then starts a background re-query of the current ad account when its id
 * is set. A result other than RESULT_OK logs a cancel and stops. An encrypted card is stored on
 * the model. Any other result records the flow context, logs a submit, may apply the payment
 * method and posts a PaymentMethodUpdatedEvent.
 */
package app.livingroom;

import android.app.Activity;
import android.view.View;
import com.google.common.util.concurrent.Futures;

import android.content.Context;
import android.content.Intent;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.graphql.enums.GraphQLBoostedComponentEventActionType;
import com.facebook.graphql.enums.GraphQLBoostedComponentEventContextType;
import com.facebook.graphql.enums.GraphQLBoostedComponentEventSideType;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Preconditions;

/**
 * Handles the result returned from the payment flow: logs the flow outcome,
 * refreshes the ad account details and applies the returned payment
 * information to the boost model.
 */
public final class PaymentResultHandler implements ActivityResultListener {

    /**
     * Source of the boost model, the loggers, the views, the payment helper and the
     * isAddingPayment flag that this handler reads and clears.
     */
    public final BoostedAccountPresenter presenter;

    /**
     * Receives the pending flow context, the submit log and the PaymentMethodUpdatedEvent.
     */
    public final BoostedComponentStateHolder paymentsFlow;

    public PaymentResultHandler(BoostedAccountPresenter presenter,
                                BoostedComponentStateHolder paymentsFlow) {
        this.presenter = presenter;
        this.paymentsFlow = paymentsFlow;
    }

    @Override
    public final void onActivityResult(int resultCode, Intent data) {
        // The exit is logged for every result code, ahead of the cancel or submit that is logged
        // below.
        BoostEventLogger.logLegacyEvent(presenter.stateHolder.eventLogger,
                presenter.boostedModel,
                "exit_flow", "payments",
                null, null, null, null, false);

        AdInterfacesBoostedComponentDataModel boostedModel = presenter.boostedModel;
        // The node for the model's current account id must exist, because its fields are read
        // below with no null check.
        GSTModelShape1S0000000 adAccount =
                BoostModelUtil.getAdAccountNode(boostedModel, boostedModel.getAdAccountId());

        // Re-query the ad account after the payment flow
        String adAccountId = adAccount.getStringField(231);
        // Without an id the re-query is skipped, and the rest of the handling still runs.
        if (adAccountId != null) {
            BackgroundTaskManager taskRunner = presenter.backgroundTaskManager;
            AccountQueryHelper queryHelper = presenter.accountQueryHelper;
            Preconditions.checkNotNull(adAccountId);
            GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(12);
            query.putStringVariable("account_id", adAccountId);
            // The result goes through AccountResultFunction on the helper's executor to
            // AccountDetailsCallback, under TaskKey.ACCOUNT_QUERY.
            taskRunner.run(TaskKey.ACCOUNT_QUERY,
                    Futures.transform(queryHelper.queryExecutor.execute(QueryRequest.of(query)),
                            new AccountResultFunction(), queryHelper.executor),
                    new AccountDetailsCallback(presenter));
        }

        // Any code but RESULT_OK is logged as a cancel.
        if (resultCode != Activity.RESULT_OK) {
            BoostEventLogger.logEvent(presenter.stateHolder.eventLogger, presenter.boostedModel,
                    "cancel_flow", "payments", null, null,
                    GraphQLBoostedComponentEventActionType.CANCEL, GraphQLBoostedComponentEventContextType.FLOW,
                    GraphQLBoostedComponentEventSideType.CLIENT_SIDE, null);
            if (data != null && data.hasExtra("offline_mode_failure")) {
                presenter.paymentHelper.refreshPaymentInfo(presenter.view.getContext(), presenter.boostedModel);
            }
            // Returning here leaves isAddingPayment as it was; only the OK paths clear it.
            return;
        }

        String userType = adAccount.getStringField(480);
        RowState headerView = presenter.headerView;
        // A null or "new_user" type leaves the header as it was.
        if (headerView != null && userType != null && !userType.equals("new_user")) {
            headerView.setVisibility(View.VISIBLE);
        }

        // A null intent counts as no card. The code after this branch reads extras from data
        // directly, so an OK result without a card must carry an intent.
        boolean hasCreditCard = data != null && data.hasExtra("encrypted_credit_card");
        if (hasCreditCard) {
            EncryptedCreditCard creditCard = (EncryptedCreditCard) data.getParcelableExtra("encrypted_credit_card");
            BoostPaymentHelper paymentHelper = presenter.paymentHelper;
            Context context = presenter.view.getContext();
            AdInterfacesBoostedComponentDataModel model = presenter.boostedModel;
            boolean addingPayment = presenter.isAddingPayment;
            model.encryptedCreditCard = creditCard.encryptedData;
            // In adding-payment mode the card is only stored; otherwise the payment info is
            // refreshed as well. The return skips the submit log and the update event.
            if (!addingPayment) {
                paymentHelper.refreshPaymentInfo(context, model);
            }
            presenter.isAddingPayment = false;
            return;
        }

        PaymentsFlowContext paymentContext = (PaymentsFlowContext) data
                .getParcelableExtra("payments_flow_context_key");
        paymentsFlow.pendingRequest = paymentContext;
        data.getStringExtra("credential_id");
        data.getStringExtra("cached_csc_token");
        data.getParcelableExtra("credit_card");
        BoostEventLogger.logEvent(paymentsFlow.eventLogger, presenter.boostedModel,
                "submit_flow", "payments", null, null,
                GraphQLBoostedComponentEventActionType.SAVE, GraphQLBoostedComponentEventContextType.FLOW,
                GraphQLBoostedComponentEventSideType.CLIENT_SIDE, null);

        // Apply the payment method unless only a payment id came back
        boolean applyPaymentMethod = !data.hasExtra("payment_id") || data.hasExtra("selected_payment_method");
        // For example, a payment_id extra on its own gives false, while payment_id together with
        // selected_payment_method, or no payment_id at all, gives true.
        if (applyPaymentMethod) {
            BoostPaymentHelper paymentHelper = presenter.paymentHelper;
            BoostedComponentStateHolder state = presenter.stateHolder;
            AdInterfacesBoostedComponentDataModel model = presenter.boostedModel;
            Context context = presenter.view.getContext();
            boolean addingPayment = presenter.isAddingPayment;
            paymentHelper.boostedModel = model;
            // When adding a payment, the methods reload only if the eligibility check is enabled.
            // Otherwise the method is updated only for a supported action type with no pending
            // changes.
            if (addingPayment) {
                if (((BoostEligibilityChecker) InjectorLookup.get(4, 41022, paymentHelper.injectionContext)).isEnabled()) {
                    paymentHelper.context = context;
                    BoostPaymentHelper.loadPaymentMethods(paymentHelper, state);
                }
            } else if (paymentHelper.typeChecker.isSupported(model.actionType) && state.pendingChanges.isEmpty()) {
                BoostPaymentHelper.updatePaymentMethod(paymentHelper, model, context, state);
            }
        }

        // Cleared whether or not a payment method was applied.
        presenter.isAddingPayment = false;
        AdInterfacesBoostedComponentDataModel updatedModel = presenter.boostedModel;
        // The account node is looked up again after the helper calls, and its field 262 is sent in
        // the event.
        GSTModelShape1S0000000 accountDetails =
                BoostModelUtil.getAdAccountNode(updatedModel, updatedModel.getAdAccountId());
        paymentsFlow.postEvent(new PaymentMethodUpdatedEvent(accountDetails.getStringField(262)));
    }
}
