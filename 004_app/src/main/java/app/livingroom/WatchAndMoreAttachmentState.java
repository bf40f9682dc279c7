/*
 * Holds the LogContext for WatchAndMoreAttachmentComponent. Its applyStateUpdate is empty, so the
 * field changes only through direct assignment.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class WatchAndMoreAttachmentState extends StateContainer {
    @Comparable(type = 13)
    public LogContext logContext;

    public void applyStateUpdate(StateUpdate update) {
    }
}
