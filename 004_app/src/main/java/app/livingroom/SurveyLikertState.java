/*
 * State container for the Likert question's selected value; only update type 0 changes it,
 * replacing it with the first argument unboxed as an int.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class SurveyLikertState extends StateContainer
{
    @Comparable(type = 3)
    public int answerState;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
        Object[] objArr = stateUpdate.args;
        // Other update types are ignored without reading their args.
        if (stateUpdate.type != 0) {
            return;
        }
        StateHolder5 stateHolder = new StateHolderImpl();
        stateHolder.set(this.answerState);
        stateHolder.set(((Integer) objArr[0]).intValue());
        this.answerState = ((Integer) stateHolder.value).intValue();
    }
}
