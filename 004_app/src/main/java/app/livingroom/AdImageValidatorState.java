/*
 * Litho state container holding an atomic reference and a log context; it defines no state updates
 * of its own.
 */
package app.livingroom;

import java.util.concurrent.atomic.AtomicReference;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class AdImageValidatorState extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public AtomicReference adImageValidatorControllerListenerReference;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public LogContext ownKey;

    /**
     * Every update is ignored, so both fields keep whatever was last assigned to them.
     */
    public void applyStateUpdate(StateUpdate stateUpdate) {
    }

}
