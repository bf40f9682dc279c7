package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.litho.annotations.Comparable;

/** The state of a video's poll component: the poll it last got a valid model for. */
public final class VideoInteractivityState extends StateContainer {
    @Comparable(type = 13)
    public PollModel videoInteractivityModel;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
        if (stateUpdate.type == 0) {
            this.videoInteractivityModel = (PollModel) stateUpdate.params[0];
        }
    }
}
