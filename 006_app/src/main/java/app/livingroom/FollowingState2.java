/*
 * Keeps a following flag that a type 0 update flips. No parameters are read, and other types leave
 * it untouched.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class FollowingState2 extends StateContainer {
   @Comparable(
      type = 3
   )
   public boolean isFollowing;

   @Override
   public void applyStateUpdate(StateUpdate stateUpdate) {
      switch(stateUpdate.type) {
         case 0:
            boolean current = this.isFollowing;
            StateHolder5 holder = new StateHolderImpl();
            holder.set(current);
            boolean toggled;
            // Inverts the holder's value, which was seeded from the field. For example,
            // isFollowing true gives toggled false, and the field ends false.
            if(!((Boolean)holder.value).booleanValue()) {
               toggled = true;
            } else {
               toggled = false;
            }

            holder.set(toggled);
            this.isFollowing = ((Boolean)holder.value).booleanValue();
         default:
      }
   }
}
