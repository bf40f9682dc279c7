package app.livingroom;

import com.facebook.litho.StateContainer;

/** The comparison cards' state: the index of the card in view; update 0 sets it. */
public final class ComparisonCardsState extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int currentItemIndex;

    @Override
    public void applyStateUpdate(StateContainer.StateUpdate stateUpdate) {
        if (stateUpdate.type == 0) {
            this.currentItemIndex = (Integer) stateUpdate.params[0];
        }
    }
}
