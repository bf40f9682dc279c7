/*
 * Stores the current list of rules as an ImmutableList. A type 0 update replaces it with the list
 * in params[0], with no merging with the previous list; other types are ignored.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.google.common.collect.ImmutableList;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class CurrentRulesState extends StateContainer {
   @Comparable(
      type = 5
   )
   public ImmutableList currentRules;

   @Override
   public void applyStateUpdate(StateUpdate stateUpdate) {
      switch(stateUpdate.type) {
         case 0:
            // The cast accepts null, so an update can set the rules to null.
            ImmutableList rules = (ImmutableList)stateUpdate.params[0];
            StateHolder5 holder = new StateHolderImpl();
            holder.set(this.currentRules);
            holder.set(rules);
            this.currentRules = (ImmutableList)holder.value;
         default:
      }
   }
}
