/*
 * Defines the GraphQL mutation named SetEventsPrivacyCoreMutation, whose variables go under
 * "input" and whose result is typed as GSTModelShape1S0000000.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class SetEventsPrivacyMutation extends GraphQLMutationBase {
    public SetEventsPrivacyMutation() {
        super(GSTModelShape1S0000000.class, 2051318022, 2989523875L, false, 96, "SetEventsPrivacyCoreMutation", "privacy_selector_save", "input", 2989523875L);
    }
}
