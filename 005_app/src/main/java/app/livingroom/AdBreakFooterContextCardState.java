/*
 * Holds the card's ownKey log context; applyStateUpdate does nothing, so only initStateKey and
 * copyState set it.
 */
package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class AdBreakFooterContextCardState extends StateContainer {
   @com.facebook.litho.annotations.Comparable(type = 13)
   public LogContext ownKey;

   public void applyStateUpdate(StateUpdate stateUpdate) {
   }
}
