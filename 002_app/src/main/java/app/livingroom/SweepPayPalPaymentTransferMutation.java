/*
 * Configures one mutation for GraphQLMutationBase from GSTModelShape1S0000000.class, numeric
 * constants and three strings ending in "input".
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class SweepPayPalPaymentTransferMutation extends GraphQLMutationBase {
    public SweepPayPalPaymentTransferMutation() {
        super(GSTModelShape1S0000000.class, -597357034, 3697610262L, false, 96, "SweepPayPalPaymentTransferMutation", "peer_to_peer_paypal_sweep_transfer", "input", 3697610262L);
    }
}
