/*
 * Litho state container with one AtomicBoolean flag. applyStateUpdate ignores all updates, so the
 * flag changes only through the AtomicBoolean.
 */
package app.livingroom;

import java.util.concurrent.atomic.AtomicBoolean;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class NTCreationPrefetchStateSecond extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public AtomicBoolean hasPreparedNTCreationIntent;

    public void applyStateUpdate(StateUpdate stateUpdate) {
    }
}
