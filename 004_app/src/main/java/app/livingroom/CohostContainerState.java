/*
 * Holds the map of selected cohosts for EventCohostContainer and applies the only update kind it
 * handles, 0. That update reads a map and a listener from the update's arguments, gives the
 * listener the map's values as a new list, and then stores that map as cohostItems.
 */
package app.livingroom;

import java.util.ArrayList;
import java.util.Map;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class CohostContainerState extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Map cohostItems;

    @Override
    public void applyStateUpdate(final StateUpdate stateUpdate) {
        Object[] params = stateUpdate.A01;
        switch (stateUpdate.A00) {
            case 0:
                StateHolder5 holder = new StateHolderImpl();
                holder.setValue(this.cohostItems);
                Map map = (Map) params[0];
                CohostListListener cohostListListener = (CohostListListener) params[1];
                holder.setValue(map);
                // The listener runs before the field is assigned, so it gets the values of the
                // passed map rather than reading this.cohostItems.
                cohostListListener.onItemsChanged(new ArrayList(map.values()));
                this.cohostItems = (Map) holder.value;
        }
    }
}
