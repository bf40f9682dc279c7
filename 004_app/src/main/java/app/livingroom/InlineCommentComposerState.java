/*
 * State container holding one log context; applyStateUpdate ignores every update, so the field
 * changes only through direct assignment.
 */
package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class InlineCommentComposerState extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public LogContext logContext;

    public void applyStateUpdate(StateUpdate stateUpdate) {
    }
}
