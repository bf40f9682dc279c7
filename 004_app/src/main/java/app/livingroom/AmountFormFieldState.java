/*
 * Holds the amount field's text and error message and applies queued state updates to them; the
 * component's updateAmountState queues each update and applyStateUpdate is where it lands.
 */
package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class AmountFormFieldState extends StateContainer {
    @com.facebook.litho.annotations.Comparable(
            type = 13
    )
    public String errorMessage;
    @com.facebook.litho.annotations.Comparable(
            type = 13
    )
    public String text;

    /**
     * Only update type 0 is handled: args[0] becomes the text and args[1] the error, so a null
     * error clears any earlier message; any other type changes nothing.
     */
    public void applyStateUpdate(StateUpdate stateUpdate) {
        Object[] args = stateUpdate.args;
        switch(stateUpdate.type) {
            case 0:
                StateHolder5 text = new StateHolderImpl();
                text.set(this.text);

                StateHolder5 errorMessage = new StateHolderImpl();
                errorMessage.set(this.errorMessage);

                text.set((String)args[0]);
                errorMessage.set((String)args[1]);
                this.text = (String)text.value;
                this.errorMessage = (String)errorMessage.value;
                break;
        }
    }
}
