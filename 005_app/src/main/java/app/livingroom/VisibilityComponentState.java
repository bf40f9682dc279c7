/*
 * State holding a visibility state and its listener; applyStateUpdate ignores every update, so
 * state updates leave both fields unchanged.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class VisibilityComponentState extends StateContainer {
    @Comparable(type = 13)
    public VisibilityState mutableState;
    @Comparable(type = 13)
    public VisibilityListener visibilityListener;

    public void applyStateUpdate(StateUpdate stateUpdate) {
    }
}
