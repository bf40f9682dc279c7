package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Operation name "UpdateMailingAddress" has no Mutation suffix; argument under "input".
 */
public final class UpdateMailingAddressMutation extends GraphQLMutationBase {
    public UpdateMailingAddressMutation() {
        super(GSTModelShape1S0000000.class, 2041702704, 2041702704L, false, 96, "UpdateMailingAddress", "update_mailing_address", "input", 2041702704L);
    }
}
