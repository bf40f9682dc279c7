package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.annotations.Comparable;

/** Whether the quick feedback like animation shows; update 0 sets it to its one argument. */
public final class QuickFeedbackState extends StateContainer {
    @Comparable(type = 3)
    public boolean showAnimation;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
        if (stateUpdate.type == 0) {
            this.showAnimation = (Boolean) stateUpdate.args[0];
        }
    }
}
