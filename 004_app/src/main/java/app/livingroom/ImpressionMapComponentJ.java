/*
 * Litho state container holding a raw Map field; applyStateUpdate has an empty body, so state
 * updates never touch the map.
 */
package app.livingroom;

import java.util.Map;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class ImpressionMapComponentJ extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Map hasLoggedImpressionMap;

    public void applyStateUpdate(StateUpdate stateUpdate) {
    }
}
