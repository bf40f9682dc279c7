package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Wraps the associate_post_with_fundraiser_for_story_upsell mutation, the counterpart of
 * DisassociatePostWithFundraiserUpsellMutation. Callers supply its single parameter, named input.
 */
public final class AssociatePostWithFundraiserUpsellMutation extends GraphQLMutationBase {
   public AssociatePostWithFundraiserUpsellMutation() {
      super(GSTModelShape1S0000000.class, 0, 0L, false, 96, "AssociatePostWithFundraiserForStoryUpsellMutation", "associate_post_with_fundraiser_for_story_upsell", "input", 0L);
   }
}
