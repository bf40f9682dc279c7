/*
 * Litho state container with one FriendingButtonResources value, which changes only by direct
 * assignment because updates are ignored.
 */
package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

final public class FriendingButtonState extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FriendingButtonResources friendingButtonModel;

    public final void applyStateUpdate(StateUpdate stateUpdate) {
    }
}
