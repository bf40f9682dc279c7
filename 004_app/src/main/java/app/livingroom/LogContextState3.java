/*
 * Holds one log-context value as Litho component state, and applyStateUpdate ignores every update,
 * so queued state updates never change the field.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class LogContextState3 extends StateContainer {
    @Comparable(type = 13)
    public LogContext logContext = null;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
    }
}
