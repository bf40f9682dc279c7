/*
 * State container for the linking component, holding only shouldHideSecretGroup.
 */
package app.livingroom;

import com.facebook.litho.StateContainer.StateUpdate;

public final class RelatedGroupsState extends ComponentState {
   @com.facebook.litho.annotations.Comparable(
      type = 3
   )
   public boolean shouldHideSecretGroup;

   public void applyStateUpdate(StateUpdate u) {
      Object[] params = u.args;
      // Type 0 replaces the flag with args[0], which must be a non-null Boolean. Other types are
      // ignored.
      if(u.type == 0) {
         StateHolder5 s = new StateHolderImpl();
         s.set(Boolean.valueOf(this.shouldHideSecretGroup));
         s.set(((Boolean)params[0]).booleanValue());
         this.shouldHideSecretGroup = (Boolean)s.value;
      }

   }
}
