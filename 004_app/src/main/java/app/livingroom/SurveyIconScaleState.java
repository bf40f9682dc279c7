/*
 * State container for the icon-scale question, holding the selected choice value; a type 0 update
 * replaces it with the Integer argument and any other type does nothing.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class SurveyIconScaleState extends StateContainer {
    @Comparable(type = 3)
    public int answerState;
    
    public void applyStateUpdate(StateUpdate stateUpdate) {
        Object[] objArr = stateUpdate.args;
        switch (stateUpdate.type) {
            case 0:
                StateHolder5 stateHolder = new StateHolderImpl();
                stateHolder.set(this.answerState);
                stateHolder.set(((Integer) objArr[0]).intValue());
                this.answerState = ((Integer) stateHolder.value).intValue();
            // The type 0 case falls through into this empty branch, which has no effect.
            default:
        }
    }
}
