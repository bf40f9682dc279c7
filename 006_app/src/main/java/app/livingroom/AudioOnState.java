/*
 * Keeps an audio on/off flag that a type 0 update flips. The update reads no parameters, and other
 * types leave the flag alone.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class AudioOnState extends StateContainer {
   @Comparable(
      type = 3
   )
   public boolean isAudioOn;

   @Override
   public void applyStateUpdate(StateUpdate stateUpdate) {
      switch(stateUpdate.type) {
         case 0:
            boolean current = this.isAudioOn;
            StateHolder5 holder = new StateHolderImpl();
            holder.set(current);
            boolean toggled;
            // Negates the holder's value, which was seeded from the field. For example, isAudioOn
            // false gives toggled true, and the field ends true.
            if(!((Boolean)holder.value).booleanValue()) {
               toggled = true;
            } else {
               toggled = false;
            }

            holder.set(toggled);
            this.isAudioOn = ((Boolean)holder.value).booleanValue();
         default:
      }
   }
}
