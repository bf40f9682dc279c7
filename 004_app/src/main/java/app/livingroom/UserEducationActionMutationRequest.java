/*
 * Request for the user-education action mutation, with its name, call name and "input" parameter
 * passed to the base class.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class UserEducationActionMutationRequest extends GraphQLMutationBase {
   public UserEducationActionMutationRequest() {
      super(GSTModelShape1S0000000.class, 1822227998, 1822227998L, false, 96, "UserEducationActionMutation", "user_action_on_edu_item_log", "input", 1822227998L);
   }
}
