package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.litho.annotations.Comparable;

/**
 * The state of the results pages: the scroller, the page scrolled to and whether the action
 * button shows. Update types: 0 sets scrollIndex, 1 sets isActionButtonVisible (sticky).
 */
public final class ResultsScrollState extends StateContainer {
    @Comparable(type = 13)
    public FilterBarLayout hScroll;
    @Comparable(type = 13)
    public Integer scrollIndex;
    @Comparable(type = 13)
    public Boolean isActionButtonVisible;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
        Object[] args = stateUpdate.args;
        switch (stateUpdate.type) {
            case 0:
                this.scrollIndex = (Integer) args[0];
                return;
            case 1: {
                // Once shown, the action button stays visible.
                StateHolderImpl holder = new StateHolderImpl();
                holder.setValue(this.isActionButtonVisible);
                ResultsHScrollComponent.updateBoolean(holder, (Boolean) args[0]);
                this.isActionButtonVisible = (Boolean) holder.value;
                return;
            }
            default:
                return;
        }
    }
}
