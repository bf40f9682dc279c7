package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Mutation that creates or updates the server's checkout session. Its input argument is named
 * "input"; payment_item and receiver_id pick the checkout.
 */
public final class CheckoutSessionQuery extends GraphQLMutationBase {
    public CheckoutSessionQuery() {
        super(GSTModelShape1S0000000.class, 0, 0L, false, 0, "CheckoutSessionMutation", "checkout_session", "input", 0L);
    }
}
