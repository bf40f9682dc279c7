/*
 * State container for HeaderSubtitleWrapperComponent whose applyStateUpdate applies queued updates
 * by type; any type other than the two handled leaves both fields unchanged.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class HeaderSubtitleWrapperState extends StateContainer {
    @Comparable(type= 13)
    public Boolean shouldHighlightTimeInfo;
    @Comparable(type= 13)
    public TooltipRunnable tooltipRunnable;

    public void applyStateUpdate(StateUpdate stateUpdate) {
        Object[] objArr = stateUpdate.params;
        switch (stateUpdate.type) {
            // Stores the first parameter as the TooltipRunnable exactly as given.
            case Integer.MIN_VALUE:
                TooltipRunnable tooltipRunnable = (TooltipRunnable) objArr[0];
                this.tooltipRunnable = tooltipRunnable;
                return;
            case 0:
                StateHolder5 stateHolder = new StateHolderImpl();
                stateHolder.set(this.shouldHighlightTimeInfo);
                // Normalizes the first parameter to Boolean.TRUE or Boolean.FALSE before storing
                // it; the holder's earlier set with the old value is overwritten.
                stateHolder.set(((Boolean) objArr[0]).booleanValue() ? Boolean.TRUE : Boolean.FALSE);
                this.shouldHighlightTimeInfo = (Boolean) stateHolder.mValue;
                return;
            default:
        }
    }
}
