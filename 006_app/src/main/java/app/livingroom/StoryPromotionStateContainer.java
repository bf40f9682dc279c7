package app.livingroom;

import com.facebook.litho.StateContainer;

/** The state of a story's boost entry point: it keeps none, so no update changes it. */
public final class StoryPromotionStateContainer extends StateContainer {
    @Override
    public final void applyStateUpdate(StateContainer.StateUpdate stateUpdate) {
    }
}
