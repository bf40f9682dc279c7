/*
 * Litho state container for the dropdown question, holding the selected answer value and the
 * collapse flag, changed only through typed state updates.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class SurveyDropdownState extends StateContainer {

  @Comparable(type = 3)
  public int answerState;

  @Comparable(type = 3)
  public boolean isCollapsed;

  /**
   * Type 0 sets answerState to args[0]; type 1 flips isCollapsed; other types leave state
   * unchanged.
   */
  public void applyStateUpdate(StateUpdate stateUpdate) {
    Object[] params = stateUpdate.args;
    switch (stateUpdate.type) {
      case 0: {
        final StateHolder5 stateHolder = new StateHolderImpl();

        stateHolder.set(answerState);
        // The second set overwrites the first, so the holder ends up with the new answer.
        stateHolder.set((int)params[0]);

        answerState = (Integer) stateHolder.value;
        break;
      }
      case 1: {
        final StateHolder5 stateHolder = new StateHolderImpl();

        stateHolder.set(isCollapsed);
        // The holder ends up with the negated flag, so each type 1 update flips the value, for
        // example true becomes false.
        stateHolder.set(!isCollapsed);

        isCollapsed = (Boolean) stateHolder.value;
        break;
      }
    }
  }
}
