/*
 * Holds the queue count for the meta title component and applies updates to it. Action 0 replaces
 * the count with the Integer in args[0], and any other action is ignored.
 */
package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.StateValue;

public final class LivingRoomQueueCountState extends StateContainer {

    @com.facebook.litho.annotations.Comparable(type = 3)
    public int queueCount;

    public void applyStateUpdate(final StateUpdate stateUpdate) {

        final Object[] args = stateUpdate.args;
        switch (stateUpdate.action) {
            case 0:
                final StateHolder5 queueCount = new StateHolderImpl();
                queueCount.set(this.queueCount);
                // This value overwrites the old one set just before it. It must be a non-null
                // Integer, because it is unboxed below.
                queueCount.set((Integer) args[0]);
                this.queueCount = (Integer) queueCount.value;

                break;

        }
    }
}
