/*
 * A Litho state container with two one-way flags, responded and dismissed, plus a background
 * drawing value that no state update changes.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class SurveyPromptComponent extends StateContainer {
    @Comparable(type = 3) public boolean isResponded;
    @Comparable(type = 3) public boolean isDismiss;

    @Comparable(type = 13) public BackgroundDraw backgroundDraw;

    /**
     * Type 0 sets isResponded and type 1 sets isDismiss; both only ever move to true, so repeating
     * an update changes nothing.
     */
    public void applyStateUpdate(StateUpdate stateUpdate) {
        switch (stateUpdate.type) {
            case 0: {
                final StateHolder5 stateHolder = new StateHolderImpl();
                stateHolder.set(isResponded);
                stateHolder.set(true);

                isResponded = (Boolean) stateHolder.value;

                break;
            }
            case 1: {
                final StateHolder5 stateHolder = new StateHolderImpl();
                stateHolder.set(isDismiss);
                stateHolder.set(true);

                isDismiss = (Boolean) stateHolder.value;

                break;
            }
        }
    }
}
