/*
 * Mutation declaration with no state of its own, passing "component_flow_lead_gen_create_form",
 * "input" and fixed ids to GraphQLMutationBase.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class PageCTAGetQuoteCreateFormMutation extends GraphQLMutationBase {
    public PageCTAGetQuoteCreateFormMutation() {
        super(GSTModelShape1S0000000.class, 1406387037, 1406387037L, false, 96, "PageCTAGetQuoteCreateFormMutation", "component_flow_lead_gen_create_form", "input", 1406387037L);
    }
}
