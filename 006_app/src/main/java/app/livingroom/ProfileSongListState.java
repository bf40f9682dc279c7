/*
 * Holds a list of profile songs. A type 0 update replaces it with the List in params[0] through a
 * holder seeded with the old list; other update types are ignored.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;

import java.util.List;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class ProfileSongListState extends StateContainer {
   @Comparable(
      type = 5
   )
   public List profileSongListState;

   @Override
   public void applyStateUpdate(StateUpdate stateUpdate) {
      switch(stateUpdate.type) {
         case 0:
            List songs = (List)stateUpdate.params[0];
            StateHolder5 holder = new StateHolderImpl();
            holder.set(this.profileSongListState);
            holder.set(songs);
            this.profileSongListState = (List)holder.value;
         default:
      }
   }
}
