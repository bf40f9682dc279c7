/*
 * State container for PhotoLayoutFrameComponent: A0n sets ownKey, A13 copies it across states, and
 * applyStateUpdate ignores updates.
 */
package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class PhotoLayoutFrameState extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 13) public LogContext ownKey;

    @Override
    public void applyStateUpdate(StateUpdate update) {
    }
}
