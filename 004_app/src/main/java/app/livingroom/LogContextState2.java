package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

/**
 * Litho state container for a single log context. State updates are ignored, so the field changes
 * only when assigned directly.
 */
public final class LogContextState2 extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public LogContext logContext;

    public void applyStateUpdate(StateUpdate stateUpdate) {
    }
}
