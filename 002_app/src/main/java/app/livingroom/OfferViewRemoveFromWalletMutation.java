/*
 * Stateless mutation declaration for "offer_view_remove_from_wallet" with "input", configured only
 * through the base constructor.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class OfferViewRemoveFromWalletMutation extends GraphQLMutationBase {
    public OfferViewRemoveFromWalletMutation() {
        super(GSTModelShape1S0000000.class, 178196814, 178196814L, false, 96, "OfferViewRemoveFromWalletMutation", "offer_view_remove_from_wallet", "input", 178196814L);
    }
}
