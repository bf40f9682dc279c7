/*
 * Describes the create-FAQ-section mutation, whose single argument is named input, by passing its
 * fixed identifiers to GraphQLMutationBase.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class CreateFaqSectionMutation extends GraphQLMutationBase
{
    public CreateFaqSectionMutation() {
        super(GSTModelShape1S0000000.class, -1922220426, 2372746870L, false, 96, "CreateFAQSectionMutation", "create_page_faq", "input", 2372746870L);
    }
}
