/*
 * State container for a sorted set of allowed quantities. applyStateUpdate ignores every update,
 * so the set changes only by direct assignment.
 */
package app.livingroom;

import java.util.NavigableSet;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class QuantityFilterState extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 5)
    public NavigableSet sortedAllowedQuantities;

    public void applyStateUpdate(StateUpdate stateUpdate) {
    }
}
