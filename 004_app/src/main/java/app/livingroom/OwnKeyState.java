/*
 * Litho state container with one LogContext value, which changes only by direct assignment because
 * updates are ignored.
 */
package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

final public class OwnKeyState extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public LogContext ownKey;

    public final void applyStateUpdate(StateUpdate stateUpdate) {
    }
}
