/*
 * Litho state container with one AtomicBoolean field; applyStateUpdate has an empty body, so state
 * updates never change it and only direct access does.
 */
package app.livingroom;

import java.util.concurrent.atomic.AtomicBoolean;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class ImpressionComponentO extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public AtomicBoolean hasLoggedImpression;

    public void applyStateUpdate(StateUpdate stateUpdate) {
    }
}
