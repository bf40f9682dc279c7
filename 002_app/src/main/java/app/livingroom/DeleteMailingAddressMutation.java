/*
 * Configures one mutation for GraphQLMutationBase from GSTModelShape1S0000000.class, numeric
 * constants and an "input" argument name.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class DeleteMailingAddressMutation extends GraphQLMutationBase {
    public DeleteMailingAddressMutation() {
        super(GSTModelShape1S0000000.class, 688908837, 688908837L, false, 96, "DeleteMailingAddress", "delete_mailing_address", "input", 688908837L);
    }
}
