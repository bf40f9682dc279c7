/*
 * Sends shipping address mutations to the GraphQL server and routes their outcome back.
 * makeDefault builds the call input from the address id, default flag, payment type and optional
 * label, then submits it through the graph client. The event listener tracks the future with
 * progress, and a ShippingMutationCallback is attached on the main-thread executor. The listener
 * must be set before any mutation.
 */
package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;
import com.facebook.payments.shipping.model.ShippingAddressFormInput;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * Changes the buyer's saved shipping addresses (make one the default, delete one) through the
 * GraphQL server; the work is tracked by the screen's event listener.
 */
public final class ShippingMutator {
    /**
     * Set by the owner after construction; makeDefault fails fast while it is null.
     */
    public PaymentsComponentCallback eventListener;
    public final PaymentFlowLogger logger;
    public final GraphServiceClient graphClient;
    public final Executor executor;

    public ShippingMutator(InjectorLike injector) {
        this.logger = PaymentFlowLogger.getInstance(injector);
        this.graphClient = GraphServiceClient.getInstance(injector);
        this.executor = MainThreadExecutor.getInstance();
    }

    /** Makes the address (as entered in the form) the buyer's default, or not. */
    public static void makeDefault(ShippingMutator mutator, PaymentsLoggingSessionData sessionData, ShippingAddressFormInput formInput, String addressId,
            boolean makeDefault, PaymentItemType paymentItemType) {
        Preconditions.checkNotNull(mutator.eventListener);
        GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(115);
        input.setField("mailing_address_id", addressId);
        // The flag is sent as the string "true" or "false".
        input.setField("is_default", String.valueOf(makeDefault));
        input.setField("payment_type", paymentItemType.toString());
        // A null form input sends no label field at all.
        if (formInput != null) {
            input.setField("label", formInput.label);
        }
        UpdateMailingAddressMutation mutation = new UpdateMailingAddressMutation();
        mutation.putCallInput("input", input);
        ListenableFuture future = GraphServiceClient.submit(mutator.graphClient.execute(GraphQLRequest.build(mutation)));
        // The listener is handed the future before the result callback is attached, so tracking
        // begins before the mutation can report its outcome.
        mutator.eventListener.trackFuture(future, true, "shipping_address_mutator_tag");
        FutureCallbacks.addCallback(future, new ShippingMutationCallback(mutator, sessionData, paymentItemType), mutator.executor);
    }
}
