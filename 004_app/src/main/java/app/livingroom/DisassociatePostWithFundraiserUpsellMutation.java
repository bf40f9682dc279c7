/*
 * Configures a GraphQL mutation whose base constructor receives its operation and field names, the
 * parameter key "input" that the caller later fills, and fixed numeric identifiers.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class DisassociatePostWithFundraiserUpsellMutation extends GraphQLMutationBase {
   public DisassociatePostWithFundraiserUpsellMutation() {
      super(GSTModelShape1S0000000.class, -1391736872, 2891890798L, false, 96, "DisassociatePostWithFundraiserForStoryUpsellMutation", "disassociate_post_with_fundraiser_for_story_upsell", "input", 2891890798L);
   }
}
