/*
 * Delete mutation for a page call-to-action. CallToActionConfigurator attaches its payload under
 * the "input" argument before it builds the request.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class PageCallToActionDeleteMutation extends GraphQLMutationBase {

    public PageCallToActionDeleteMutation() {
        super(GSTModelShape1S0000000.class, -789191674, 3505775622L, false, 96, "PageCallToActionCoreDeleteMutation", "page_call_to_action_delete", "input", 3505775622L);
    }
}
