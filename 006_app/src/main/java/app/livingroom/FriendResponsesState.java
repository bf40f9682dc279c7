/*
 * Stores the list of friend responses as an ImmutableList. A type 0 update replaces it with
 * params[0] through a holder seeded with the old list; other types are ignored.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.google.common.collect.ImmutableList;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class FriendResponsesState extends StateContainer {
   @Comparable(
      type = 5
   )
   public ImmutableList friendResponses;

   @Override
   public void applyStateUpdate(StateUpdate stateUpdate) {
      switch(stateUpdate.type) {
         case 0:
            // Null passes the cast, so the responses can be cleared to null.
            ImmutableList responses = (ImmutableList)stateUpdate.params[0];
            StateHolder5 holder = new StateHolderImpl();
            holder.set(this.friendResponses);
            holder.set(responses);
            this.friendResponses = (ImmutableList)holder.value;
         default:
      }
   }
}
