/*
 * State container for UfiCommentComponent holding one LogContext, set by createInitialState and
 * carried over by transferState; applyStateUpdate changes nothing.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class UfiCommentLogState extends StateContainer {
    @Comparable(type = 13)
    public LogContext logContext;

    public void applyStateUpdate(StateUpdate stateUpdate) {
    }
}
