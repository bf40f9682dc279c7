/*
 * Configures one mutation for GraphQLMutationBase from GSTModelShape1S0000000.class, numeric
 * constants and three strings ending in "input".
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class CompletePaypalLinkingMutation extends GraphQLMutationBase {
    public CompletePaypalLinkingMutation() {
        super(GSTModelShape1S0000000.class, -1447508938, 2847458358L, false, 96, "CompletePaypalLinkingMutation", "complete_paypal_linking", "input", 2847458358L);
    }
}
