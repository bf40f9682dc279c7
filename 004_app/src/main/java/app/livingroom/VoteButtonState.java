/*
 * State container for a vote button: a voted flag, the button text and a minimized flag. Update
 * type 0 sets the vote and text, type 1 sets the minimized flag, and type 2 records a vote and
 * also minimizes. Types 1 and 2 also store a scale transition, which consumeTransition hands out
 * once.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class VoteButtonState extends StateContainer implements TransitionProvider {
   @Comparable(type = 13)
   public String voteButtonTextState;
   @Comparable(type = 3)
   public boolean hasVotedState;
   @Comparable(type = 3)
   public boolean isMinimizedState;
   public Transition _transition;

   public void applyStateUpdate(StateUpdate stateUpdate) {
      Object[] args = stateUpdate.args;
      Object minimized;
      switch (stateUpdate.type) {
         case 0: {
            StateHolder5 hasVoted = new StateHolderImpl();
            hasVoted.set(this.hasVotedState);
            StateHolder5 buttonText = new StateHolderImpl();
            buttonText.set(this.voteButtonTextState);
            // Type 0 expects two arguments, a Boolean vote and a String text.
            boolean newVoteValue = (Boolean)args[0];
            String newVoteText = (String)args[1];
            hasVoted.set(newVoteValue);
            buttonText.set(newVoteText);
            this.hasVotedState = (Boolean)hasVoted.value;
            this.voteButtonTextState = (String)buttonText.value;
            // Returns early, so the minimized flag and any pending transition are left as they
            // were.
            return;
         }
         case 1: {
            StateHolder5 isMinimized = new StateHolderImpl();
            isMinimized.set(this.isMinimizedState);
            isMinimized.set(((Boolean)args[0]).booleanValue());
            // The transition uses start and end values of 0, and the holder's new value is stored
            // into isMinimizedState after the switch.
            TransitionBuilder builder = Transition.create(VisibilityState2.VISIBLE).setInterpolator(ScaleFunctions.DEFAULT_EASING);
            builder.addFunction(ScaleFunctions.SCALE);
            builder.setStartValue(0.0F);
            builder.setEndValue(0.0F);
            this._transition = builder;
            minimized = isMinimized.value;
            break;
         }
         case 2: {
            StateHolder5 hasVoted = new StateHolderImpl();
            hasVoted.set(this.hasVotedState);
            StateHolder5 buttonText = new StateHolderImpl();
            buttonText.set(this.voteButtonTextState);
            StateHolder5 isMinimized = new StateHolderImpl();
            isMinimized.set(this.isMinimizedState);

            // Type 2 takes the same two arguments as type 0, and its args carry no minimized
            // value.
            boolean newVoteValue = (Boolean)args[0];
            String newVoteText = (String)args[1];
            hasVoted.set(newVoteValue);
            buttonText.set(newVoteText);
            // Voting always minimizes the button
            isMinimized.set(true);
            TransitionBuilder builder = Transition.create(VisibilityState2.VISIBLE).setInterpolator(ScaleFunctions.DEFAULT_EASING);
            builder.addFunction(ScaleFunctions.SCALE);
            builder.setStartValue(0.0F);
            builder.setEndValue(0.0F);
            // This replaces any transition not yet consumed, so only the latest one is handed out.
            this._transition = builder;
            this.hasVotedState = (Boolean)hasVoted.value;
            this.voteButtonTextState = (String)buttonText.value;
            minimized = isMinimized.value;
            break;
         }
         default:
            return;
      }
      // Only types 1 and 2 reach this line; type 0 and unknown types return before it.
      this.isMinimizedState = (Boolean)minimized;
   }

   @Override
   public Transition consumeTransition() {
      // The field is cleared after reading, so each stored transition is returned at most once and
      // later calls give null until another type 1 or 2 update.
      Transition transition = _transition;
      _transition = null;
      return transition;
   }
}
