package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.StateContainer;

import java.util.ArrayList;
import java.util.List;

/**
 * The places picked so far. Update 0 takes a place and whether it is now selected: a selected
 * place is added once, an unselected one removed. Each update makes a new list.
 */
public final class PlacePickerState extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 5)
    public List mItems = new ArrayList();

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
        if (stateUpdate.type == 0) {
            GSTModelShape1S0000000 item = (GSTModelShape1S0000000) stateUpdate.params[0];
            boolean selected = (Boolean) stateUpdate.params[1];
            List items = new ArrayList(this.mItems);
            if (selected) {
                if (!items.contains(item)) {
                    items.add(item);
                }
            } else {
                items.remove(item);
            }
            this.mItems = items;
        }
    }
}
