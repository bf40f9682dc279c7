/*
 * Holds the sheet's two state values and applies the component's updates to them. Type 0 sets
 * moreOptionsClicked to true, type 1 writes a Boolean flag into optionsList at a given index, and
 * other types are ignored.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;

import java.util.List;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class MemberSpamFirebombState extends StateContainer {
    @Comparable(type = 13)
    public Boolean moreOptionsClicked;

    @Comparable(type = 5)
    public List optionsList;

    public void applyStateUpdate(StateUpdate stateUpdate) {
        Object[] args = stateUpdate.args;
        StateHolder5 stateHolder;
        switch (stateUpdate.type) {
            case 0:
                stateHolder = new StateHolderImpl();
                stateHolder.set(this.moreOptionsClicked);
                stateHolder.set(Boolean.valueOf(true));
                this.moreOptionsClicked = (Boolean) stateHolder.value;
                return;
            case 1:
                stateHolder = new StateHolderImpl();
                stateHolder.set(this.optionsList);
                // args[0] is the Integer index and args[1] the Boolean flag. The list is changed
                // in place, so any container sharing it sees the change.
                int intValue = ((Integer) args[0]).intValue();
                boolean booleanValue = ((Boolean) args[1]).booleanValue();
                List list = (List) stateHolder.value;
                list.set(intValue, Boolean.valueOf(booleanValue));
                stateHolder.set(list);
                this.optionsList = (List) stateHolder.value;
                return;
            default:
                return;
        }
    }
}
