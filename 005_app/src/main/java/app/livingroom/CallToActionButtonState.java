/*
 * Holds the button's own log context key; applyStateUpdate ignores every update it receives.
 */
package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class CallToActionButtonState extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public LogContext ownKey;

    public void applyStateUpdate(StateUpdate stateUpdate) {}
}
