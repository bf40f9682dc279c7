/*
 * State container for an expandable button: whether it is expanded, whether to animate, its icon
 * and component id, plus a pending transition. applyStateUpdate switches on the update id.
 * consumeTransition hands out the transition built by the most recent update.
 */
package app.livingroom;

import android.graphics.drawable.Drawable;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class ExpandableStateComponent extends StateContainer implements TransitionProvider {
   @Comparable(
      type = 3
   )
   public boolean isExpanded;
   @Comparable(
      type = 13
   )
   public Drawable icon;
   @Comparable(
      type = 13
   )
   public String componentId;
   public Transition _transition;
   @Comparable(
      type = 3
   )
   public boolean shouldAnimate;

   /**
    * Returns the pending transition and clears it, so each update's transition is handed out at
    * most once; a second call gets null.
    */
   public final Transition consumeTransition() {
      Transition transition = this._transition;
      this._transition = null;
      return transition;
   }

   public final void applyStateUpdate(StateUpdate update) {
      StateHolder5 expandedHolder;
      StateHolder5 componentIdHolder;
      StateHolder5 animateHolder;
      // Update 0 passes true to the expanded holder. Update 1 passes false to both the expanded
      // and the animate holders. Both rebuild _transition from the component id through
      // widthTransition and copy the holder values back into the fields. Any other id changes
      // nothing.
      switch(update.A00) {
      case 0:
         expandedHolder = new StateHolderImpl();
         expandedHolder.A00(this.isExpanded);
         componentIdHolder = new StateHolderImpl();
         componentIdHolder.A00(this.componentId);
         expandedHolder.A00(true);
         this._transition = ExpandableButtonComponent.widthTransition((String)componentIdHolder.A00);
         this.isExpanded = (Boolean)expandedHolder.A00;
         this.componentId = (String)componentIdHolder.A00;
         return;
      case 1:
         expandedHolder = new StateHolderImpl();
         expandedHolder.A00(this.isExpanded);
         animateHolder = new StateHolderImpl();
         animateHolder.A00(this.shouldAnimate);
         componentIdHolder = new StateHolderImpl();
         componentIdHolder.A00(this.componentId);
         Boolean collapsed = false;
         expandedHolder.A00(collapsed);
         animateHolder.A00(collapsed);
         this._transition = ExpandableButtonComponent.widthTransition((String)componentIdHolder.A00);
         this.isExpanded = (Boolean)expandedHolder.A00;
         this.shouldAnimate = (Boolean)animateHolder.A00;
         this.componentId = (String)componentIdHolder.A00;
         return;
      default:
         return;
      }
   }
}
