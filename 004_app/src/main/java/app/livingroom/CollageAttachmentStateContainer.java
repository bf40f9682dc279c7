/*
 * Holds the per-instance Litho state of a collage story item: whether the filter-visible
 * impression was logged, the gesture helper shared with touch handling, and the component's own
 * log key.
 */
package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class CollageAttachmentStateContainer
        extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean hasLoggedFilterVisible;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public GestureHelper gestureDetectorHelper;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public LogContext ownKey;

    /**
     * Update type 0 is queued by the filter-visible handler, and all other types are ignored. The
     * later set(true) is the value read back, so the flag becomes true and stops repeat logging.
     */
    public void applyStateUpdate(StateUpdate stateUpdate) {
        if (stateUpdate.type == 0) {
            StateHolder5 holder = new StateHolderImpl();
            holder.set(hasLoggedFilterVisible);
            holder.set(true);
            hasLoggedFilterVisible = (Boolean) holder.value;
        }
    }
}
