/*
 * Holds the three state values of ConfirmContactPointComponent and applies queued updates to them.
 * applyStateUpdate chooses the field by update type: 0 sets confirmationCode, 1 sets inErrorState
 * and 2 sets isUploadingConfirmationCode, each from args[0].
 */
package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class ConfirmContactPointState extends StateContainer {
   @com.facebook.litho.annotations.Comparable(
      type = 13
   )
   public String confirmationCode;
   @com.facebook.litho.annotations.Comparable(
      type = 13
   )
   public Boolean inErrorState;
   @com.facebook.litho.annotations.Comparable(
      type = 13
   )
   public Boolean isUploadingConfirmationCode;

   /**
    * Each case loads the current value into a holder and then overwrites it with args[0], so the
    * stored result is always the new value. An unknown type leaves every field unchanged.
    */
   public void applyStateUpdate(StateUpdate stateUpdate) {
      Object[] args = stateUpdate.args;
      switch (stateUpdate.type) {
      case 0: {
         StateHolder5 holder = new StateHolderImpl();
         holder.set(this.confirmationCode);
         holder.set((String) args[0]);
         this.confirmationCode = (String) holder.value;
         return;
      }
      case 1: {
         StateHolder5 holder = new StateHolderImpl();
         holder.set(this.inErrorState);
         holder.set((Boolean) args[0]);
         this.inErrorState = (Boolean) holder.value;
         return;
      }
      case 2: {
         StateHolder5 holder = new StateHolderImpl();
         holder.set(this.isUploadingConfirmationCode);
         holder.set((Boolean) args[0]);
         this.isUploadingConfirmationCode = (Boolean) holder.value;
         return;
      }
      default:
         return;
      }
   }
}
