package app.livingroom;

import com.facebook.litho.annotations.Comparable;

/**
 * Holds only a LogContext. applyStateUpdate ignores every update.
 */
public final class CommentLogState extends StateContainer {
    @Comparable(type = 13)
    public LogContext logContext;

    public void applyStateUpdate(StateUpdate stateUpdate) {
    }
}
