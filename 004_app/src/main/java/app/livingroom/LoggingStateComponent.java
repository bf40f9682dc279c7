/*
 * Litho state container holding a logContext; applyStateUpdate ignores every update, so logContext
 * changes only by direct assignment.
 */
package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class LoggingStateComponent extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public LogContext logContext;

    public void applyStateUpdate(StateUpdate stateUpdate) {}
}
