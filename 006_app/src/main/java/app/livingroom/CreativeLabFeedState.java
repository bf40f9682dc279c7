/*
 * Holds the creative lab feed's state fields and applies queued updates to them by update type.
 * Four fields can be updated: hasAutoScrolled, loadingState, needsAutoScroll and units.
 * creativeLabUnitRenderer and listener have no update case.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.google.common.collect.ImmutableList;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class CreativeLabFeedState extends StateContainer {
    @Comparable(type = 5)
    public ImmutableList units;
    @Comparable(type = 13)
    public CreativeLabSession creativeLabUnitRenderer;
    @Comparable(type = 13)
    public CreativeLabLoadingState loadingState;
    @Comparable(type = 3)
    public boolean needsAutoScroll;
    @Comparable(type = 3)
    public boolean hasAutoScrolled;
    @Comparable(type = 13)
    public CreativeLabFeedListener listener;

    /**
     * Types -2147483648 to -2147483646 assign args[0] directly. Types 0 to 3 pass the current
     * value and then the new value through a fresh StateHolderImpl and store its final value. Any
     * other type is ignored.
     */
    @Override
    public void applyStateUpdate(StateUpdate t) {
        StateHolder5 o;
        Object[] args = t.args;
        switch (t.type) {
            case -2147483648:
                hasAutoScrolled = (Boolean) args[0];
                break;
            case -2147483647:
                loadingState = (CreativeLabLoadingState) args[0];
                break;
            case -2147483646:
                needsAutoScroll = (Boolean) args[0];
                break;
            case 0:
                o = new StateHolderImpl();
                o.set(units);
                o.set((ImmutableList) args[0]);
                units = (ImmutableList)o.value;
                break;
            case 1:
                o = new StateHolderImpl();
                o.set(loadingState);
                o.set((CreativeLabLoadingState) args[0]);
                loadingState = (CreativeLabLoadingState) o.value;
                break;
            case 2:
                o = new StateHolderImpl();
                o.set(needsAutoScroll);
                // The boolean is unboxed for set and read back as a boxed Boolean.
                o.set(((Boolean)args[0]).booleanValue());
                needsAutoScroll = (Boolean)o.value;
                break;
            case 3:
                o = new StateHolderImpl();
                o.set(hasAutoScrolled);
                o.set(((Boolean)args[0]).booleanValue());
                hasAutoScrolled = (Boolean)o.value;
                break;
            default:
        }
    }
}
