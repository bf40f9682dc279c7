/*
 * Mutation declaration whose constructor gives GraphQLMutationBase
 * "offer_claim_enable_notifications", "input" and the model class; it has no fields.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class OfferClaimEnableNotificationsMutation extends GraphQLMutationBase {
    public OfferClaimEnableNotificationsMutation() {
        super(GSTModelShape1S0000000.class, -40939988, 4254027308L, false, 96, "OfferClaimEnableNotificationsMutation", "offer_claim_enable_notifications", "input", 4254027308L);
    }
}
