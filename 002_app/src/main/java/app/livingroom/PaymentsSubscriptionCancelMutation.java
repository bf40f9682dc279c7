/*
 * Configures one mutation for GraphQLMutationBase from GSTModelShape1S0000000.class, numeric
 * constants and three strings ending in "input".
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class PaymentsSubscriptionCancelMutation extends GraphQLMutationBase {
    public PaymentsSubscriptionCancelMutation() {
        super(GSTModelShape1S0000000.class, 370872299, 2591201326L, false, 96, "PaymentsSubscriptionCancelMutation", "payment_cancel_subscription_agreement", "input", 2591201326L);
    }
}
