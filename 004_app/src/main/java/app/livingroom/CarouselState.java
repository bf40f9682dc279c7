/*
 * State container for the carousel: the current animation phase, and the visible index that was
 * last logged for a viewport change. applyStateUpdate sets the phase from the update type: 0 gives
 * SCROLLED_LEFT, 1 gives SCROLLED_RIGHT and 2 gives ENDED. Any other type leaves the state
 * unchanged.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;

import java.util.concurrent.atomic.AtomicInteger;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class CarouselState extends StateContainer {
   @Comparable(
      type = 13
   )
   public CarouselAnimationState animationState;
   @Comparable(
      type = 13
   )
   public AtomicInteger lastViewportLogged;

   @Override
   public final void applyStateUpdate(final StateUpdate stateUpdate) {
      // Each case seeds the holder with the current phase and then overwrites it, so the new phase
      // never depends on the old one.
      switch (stateUpdate.type) {
         default: {
            return;
         }
         case 2: {
            final StateHolder5 value = new StateHolderImpl();
            value.set(this.animationState);
            value.set(CarouselAnimationState.ENDED);
            this.animationState = (CarouselAnimationState)value.value;
            break;
         }
         case 1: {
            final StateHolder5 value2 = new StateHolderImpl();
            value2.set(this.animationState);
            value2.set(CarouselAnimationState.SCROLLED_RIGHT);
            this.animationState = (CarouselAnimationState)value2.value;
            break;
         }
         case 0: {
            final StateHolder5 value3 = new StateHolderImpl();
            value3.set(this.animationState);
            value3.set(CarouselAnimationState.SCROLLED_LEFT);
            this.animationState = (CarouselAnimationState)value3.value;
            break;
         }
      }
   }
}
