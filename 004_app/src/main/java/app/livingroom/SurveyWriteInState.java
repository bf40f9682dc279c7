/*
 * State container for a survey question with a write-in option, holding a write-in flag and a
 * selected answer value. Update type 0 sets the answer, type 1 sets the flag, type 2 sets both,
 * and other types do nothing. Types 0 and 2 also fire a StateUpdateEvent on an EventHandler passed
 * in the update's args.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class SurveyWriteInState extends StateContainer {
    @Comparable(type = 3)
    public boolean writeInState;
    @Comparable(type = 3)
    public int answerState;
    
    public void applyStateUpdate(StateUpdate stateUpdate) {
        Object[] objArr = stateUpdate.args;
        switch (stateUpdate.type) {
            // Args are the new answer and the handler. The event is dispatched before answerState
            // is written, so a listener reading this container during dispatch still sees the old
            // answer.
            case 0:
                StateHolder5 stateHolder = new StateHolderImpl();
                stateHolder.set(this.answerState);
                int intValue = ((Integer) objArr[0]).intValue();
                EventHandler eventHandler = (EventHandler) objArr[1];
                stateHolder.set(intValue);
                eventHandler.dispatchEvent(new StateUpdateEvent());
                this.answerState = ((Integer) stateHolder.value).intValue();
                break;
            // Only the flag changes, and no event is fired, unlike types 0 and 2.
            case 1:
                StateHolder5 stateHolder2 = new StateHolderImpl();
                stateHolder2.set(this.writeInState);
                stateHolder2.set(((Boolean) objArr[0]).booleanValue());
                this.writeInState = ((Boolean) stateHolder2.value).booleanValue();
                break;
            // Args are the flag, the answer, then the handler, in that order. Both values are
            // staged in holders, and the event fires before either field is assigned.
            case 2:
                StateHolder5 stateHolder3 = new StateHolderImpl();
                stateHolder3.set(this.writeInState);
                StateHolder5 stateHolder4 = new StateHolderImpl();
                stateHolder4.set(this.answerState);
                boolean booleanValue = ((Boolean) objArr[0]).booleanValue();
                int intValue2 = ((Integer) objArr[1]).intValue();
                EventHandler eventHandler2 = (EventHandler) objArr[2];
                stateHolder3.set(booleanValue);
                stateHolder4.set(intValue2);
                eventHandler2.dispatchEvent(new StateUpdateEvent());
                this.writeInState = ((Boolean) stateHolder3.value).booleanValue();
                this.answerState = ((Integer) stateHolder4.value).intValue();
                break;
            // Unknown update types leave both fields unchanged.
            default:
        }
    }
}
