/*
 * Keeps a media item count and an immutable list of items. A single type 0 update sets both, so
 * they change together; other types are ignored.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.google.common.collect.ImmutableList;

import java.util.List;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class MediaItemsState extends StateContainer {
   @Comparable(
      type = 13
   )
   public Integer count;
   @Comparable(
      type = 5
   )
   public ImmutableList mediaItems;

   @Override
   public void applyStateUpdate(StateUpdate stateUpdate) {
      switch(stateUpdate.type) {
         case 0:
            // Count and items come from params[0] and params[1] separately; nothing here checks
            // that the count matches the list size.
            Integer newCount = (Integer)stateUpdate.params[0];
            List items = (List)stateUpdate.params[1];
            StateHolder5 countHolder = new StateHolderImpl();
            countHolder.set(this.count);
            StateHolder5 itemsHolder = new StateHolderImpl();
            itemsHolder.set(this.mediaItems);
            countHolder.set(newCount);
            // ImmutableList.copyOf takes a snapshot, so later changes to the caller's list do not
            // reach the state. It throws NullPointerException for a null list or null elements.
            itemsHolder.set(ImmutableList.copyOf(items));
            this.count = (Integer)countHolder.value;
            this.mediaItems = (ImmutableList)itemsHolder.value;
         default:
      }
   }
}
