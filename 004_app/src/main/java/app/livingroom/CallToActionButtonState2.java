/*
 * Holds the LogContext for CallToActionButtonLinkComponent. applyStateUpdate ignores every update,
 * so the field changes only by direct assignment.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class CallToActionButtonState2 extends StateContainer {
    @Comparable(type = 13)
    public LogContext logContext;

    public void applyStateUpdate(StateUpdate update) {
    }
}
