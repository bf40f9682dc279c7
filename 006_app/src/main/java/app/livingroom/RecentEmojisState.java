/*
 * Holds the list of recent emojis. A type 0 update replaces it with the List in params[0]; any
 * other type leaves it as is.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;

import java.util.List;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class RecentEmojisState extends StateContainer {
   @Comparable(
      type = 5
   )
   public List recentEmojis;

   @Override
   public void applyStateUpdate(StateUpdate stateUpdate) {
      switch(stateUpdate.type) {
         case 0:
            List emojis = (List)stateUpdate.params[0];
            StateHolder5 holder = new StateHolderImpl();
            holder.set(this.recentEmojis);
            holder.set(emojis);
            this.recentEmojis = (List)holder.value;
         default:
      }
   }
}
