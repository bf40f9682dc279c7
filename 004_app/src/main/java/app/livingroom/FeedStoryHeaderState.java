/*
 * Holds the header's tooltip and log context. applyStateUpdate does nothing, so these fields
 * change only through direct assignment in updateHeaderTooltip and copyState.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class FeedStoryHeaderState extends StateContainer {
   @Comparable(
      type = 13
   )
   public HeaderTooltipState headerTooltipState;
   @Comparable(
      type = 13
   )
   public LogContext logContext;

   public void applyStateUpdate(StateUpdate stateUpdate) {
   }
}
