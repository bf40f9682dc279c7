/*
 * Holds ResultsComponent's state: the scroller, the scroll index and three flags. applyStateUpdate
 * changes them by update type: 0 sets scrollIndex, 1 sets visibleState and 2 can only turn
 * closeButtonVisible on. Other types change nothing.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class ResultsState extends StateContainer {

    @Comparable(type = 13)
    public FilterBarLayout hScroll;

    @Comparable(type = 13)
    public Integer scrollIndex;

    @Comparable(type = 13)
    public Boolean visibleState;

    @Comparable(type = 13)
    public Boolean closeButtonVisible;

    @Comparable(type = 13)
    public Boolean pageControlEnabled;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
        // args[0] carries the new value and is cast according to the update type.
        Object[] args = stateUpdate.args;
        switch (stateUpdate.type) {
            case 0:
                MutableRef ref = new MutableRef();
                ref.set(this.scrollIndex);
                ref.set(((Integer) args[0]).intValue());
                this.scrollIndex = (Integer) ref.value;
                return;
            case 1:
                MutableRef ref2 = new MutableRef();
                ref2.set(this.visibleState);
                ref2.set(((Boolean) args[0]).booleanValue());
                this.visibleState = (Boolean) ref2.value;
                return;
            case 2:
                // Once shown, the close button stays visible.
                MutableRef ref3 = new MutableRef();
                ref3.set(this.closeButtonVisible);
                // Example: a current true with a requested false stays true; a current false with
                // a requested true becomes true; false and false stays false.
                boolean requested = (Boolean) args[0];
                boolean val = false;
                if ((Boolean) ref3.value || requested) {
                    val = true;
                }
                ref3.set(val);
                this.closeButtonVisible = (Boolean) ref3.value;
                return;
            default:
                return;
        }
    }
}
