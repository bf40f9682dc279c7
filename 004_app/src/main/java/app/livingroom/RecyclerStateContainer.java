package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.litho.annotations.Comparable;

/** An FDS list's state: the item animator its recycler keeps from one layout to the next. */
public final class RecyclerStateContainer extends StateContainer {
    @Comparable(type = 13)
    public ItemAnimator itemAnimatorState;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
    }
}
