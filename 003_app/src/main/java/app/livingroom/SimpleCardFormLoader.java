package app.livingroom;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.payments.paymentmethods.cardform.CardFormCommonParams;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Sends a new card to the payments server as a GraphQL mutation. The server is not here: the
 * GraphQL client fails every request, and the form takes its failure path.
 */
public final class SimpleCardFormLoader implements CardFormLoader {
    public final InjectorLike injector;
    public PaymentsComponentCallback callback;

    public SimpleCardFormLoader(InjectorLike injector) {
        this.injector = injector;
    }

    @Override
    public final void setCallback(PaymentsComponentCallback listener) {
        this.callback = listener;
    }

    @Override
    public final ListenableFuture loadCardForm(CardFormCommonParams params, CardFormSubmitParams submitParams) {
        GraphQlCallInput input = new GraphQlCallInput();
        input.put("credit_card_number", submitParams.cardNumber);
        input.put("card_association", submitParams.cardType.mAssociation);
        input.put("expiry_month", String.valueOf(submitParams.expiryMonth));
        input.put("expiry_year", String.valueOf(submitParams.expiryYear));
        input.put("csc", submitParams.securityCode);
        input.put("billing_zip", submitParams.billingAddressLine);
        if (params.cardFormAnalyticsParams != null && params.cardFormAnalyticsParams.paymentsLoggingSessionData != null) {
            input.put("payments_logging_session_id", params.cardFormAnalyticsParams.paymentsLoggingSessionData.sessionId);
        }
        return GraphServiceClient.getInstance(this.injector).mutate(GraphQLRequest.create(input));
    }

    /** A simple card form has no saved card to change: the event is answered at once. */
    @Override
    public final ListenableFuture loadCardFormWithCallback(CardFormCommonParams params, ReceiptEvent event) {
        return Futures.immediateFuture(event);
    }
}
