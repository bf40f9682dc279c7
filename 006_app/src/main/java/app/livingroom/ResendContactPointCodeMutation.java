/*
 * Names the GraphQL mutation resend_contactpoint_code, whose "input" variable sendResendRequest
 * fills before executing it.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ResendContactPointCodeMutation extends GraphQLMutationBase {
   public ResendContactPointCodeMutation() {
      super(GSTModelShape1S0000000.class, 147433688, 2389077654L, false, 96, "FBResendContactpointCodeCoreMutation", "resend_contactpoint_code", "input", 2389077654L);
   }
}
