/*
 * State container whose single field holds the visibility start time, which VpvdLoggerComponent
 * sets and reads directly.
 */
package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class VpvdLoggerState extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public StateHolder5 focusedVisibleTime;

    public void applyStateUpdate(StateUpdate stateUpdate) {
    }
}
