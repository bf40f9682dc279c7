/*
 * Holds a question card's visibility, state and a player-count timer, and applies queued updates
 * selected by a numeric code. Code 0 sets visibility. Code 1 moves an answerable or selected card
 * to its time-out state. Code 2 moves a result state to its player-count form or to
 * EXTRA_LIFE_USED. Code 3 sets any given state. Other codes change nothing.
 */
package app.livingroom;

import android.os.CountDownTimer;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class QuestionCardStateContainer extends StateContainer {
    @Comparable(type = 13)
    public CountDownTimer displayPlayerCountTimer;
    @Comparable(type = 13)
    public Boolean isVisible;
    @Comparable(type = 13)
    public QuestionCardState questionCardState;

    @Override // X.StateContainer
    public void applyStateUpdate(StateUpdate stateUpdate) {
        Object newState;
        Object[] objArr = stateUpdate.A01;
        // A00 is the update code and A01 holds its arguments.
        switch (stateUpdate.A00) {
            case 0:
                StateHolder5 stateHolder = new StateHolderImpl();
                stateHolder.set(this.isVisible);
                // The first argument replaces the current value; a null argument fails while it is
                // being unboxed.
                stateHolder.set(((Boolean) objArr[0]).booleanValue());
                this.isVisible = (Boolean) stateHolder.value;
                return;
            case 1:
                StateHolder5 stateHolder2 = new StateHolderImpl();
                stateHolder2.set(this.questionCardState);
                Object obj = stateHolder2.value;
                // ANSWERABLE becomes TIMED_OUT and ANSWER_SELECTED becomes TIMES_UP. Any other
                // state stays as it is.
                if (obj == QuestionCardState.ANSWERABLE) {
                    stateHolder2.set(QuestionCardState.TIMED_OUT);
                } else if (obj == QuestionCardState.ANSWER_SELECTED) {
                    stateHolder2.set(QuestionCardState.TIMES_UP);
                }
                newState = stateHolder2.value;
                break;
            case 2:
                StateHolder5 stateHolder3 = new StateHolderImpl();
                stateHolder3.set(this.questionCardState);
                boolean extraLifeUsed = ((Boolean) objArr[0]).booleanValue();
                Object obj2 = stateHolder3.value;
                if (obj2 == QuestionCardState.ANSWER_CORRECT) {
                    stateHolder3.set(QuestionCardState.ANSWER_CORRECT_DISPLAY_PLAYER_COUNT);
                } else if (obj2 == QuestionCardState.ANSWER_INCORRECT || obj2 == QuestionCardState.ANSWER_NOT_ANSWERED) {
                    // The flag matters only for ANSWER_INCORRECT and ANSWER_NOT_ANSWERED. For
                    // example, with true, ANSWER_INCORRECT becomes EXTRA_LIFE_USED. States not
                    // listed here stay unchanged.
                    if (extraLifeUsed) {
                        stateHolder3.set(QuestionCardState.EXTRA_LIFE_USED);
                    } else {
                        stateHolder3.set(QuestionCardState.ANSWER_INCORRECT_DISPLAY_PLAYER_COUNT);
                    }
                } else if (obj2 == QuestionCardState.ANSWER_ERROR) {
                    stateHolder3.set(QuestionCardState.ANSWER_ERROR_DISPLAY_PLAYER_COUNT);
                }
                newState = stateHolder3.value;
                break;
            case 3:
                StateHolder5 stateHolder4 = new StateHolderImpl();
                stateHolder4.set(this.questionCardState);
                // The argument replaces the state outright, including with null.
                stateHolder4.set((QuestionCardState) objArr[0]);
                newState = stateHolder4.value;
                break;
            default:
                // An unknown code returns before the assignment below, so the state is left as it
                // was.
                return;
        }
        // Only codes 1 to 3 reach this line; code 0 returns earlier and leaves questionCardState
        // untouched.
        this.questionCardState = (QuestionCardState) newState;
    }
}
