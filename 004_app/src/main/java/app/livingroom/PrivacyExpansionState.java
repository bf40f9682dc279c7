/*
 * State container for a privacy section's expanded flag; each type 0 update also records a height
 * transition, which the renderer later collects once through consumeTransition.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class PrivacyExpansionState extends StateContainer implements TransitionProvider {
   public Transition _transition;
   @Comparable(type = 3)
   public boolean isPrivacyExpanded;

   public void applyStateUpdate(StateUpdate stateUpdate) {
      Object[] args = stateUpdate.args;
      if (stateUpdate.type == 0) {
         StateHolder5 isPrivacyExpanded = new StateHolderImpl();
         isPrivacyExpanded.set(this.isPrivacyExpanded);
         isPrivacyExpanded.set(((Boolean)args[0]).booleanValue());
         // The transition is keyed "privacy_expansion", animates height and uses
         // Transition.DEFAULT_ANIMATOR; it is rebuilt on every update, even when the flag keeps
         // its value.
         TransitionBuilder builder = Transition.create("privacy_expansion");
         builder.addFunction(ScaleFunctions.HEIGHT);
         ((BaseTransitionBuilder) (Object) builder).animator = Transition.DEFAULT_ANIMATOR;
         this._transition = builder;
         this.isPrivacyExpanded = (Boolean)isPrivacyExpanded.value;
      }
   }

   public Transition consumeTransition() {
      // Reading clears the field, so a second call before the next update returns null and the
      // animation runs once per change.
      Transition local = this._transition;
      this._transition = null;
      return local;
   }
}
