package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** Updates a checkout order with the buyer's selections, sent with its arguments under "input". */
public final class CheckoutOrderQuery extends GraphQLMutationBase {
    private static final String QUERY_NAME = "UpdateCheckoutOrderMutation";

    public CheckoutOrderQuery() {
        super(GSTModelShape1S0000000.class, QUERY_NAME.hashCode(), QUERY_NAME.hashCode(), false, 0, QUERY_NAME, "update_checkout_order", "input", QUERY_NAME.hashCode());
    }
}
