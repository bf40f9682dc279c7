/*
 * Holds the friend picker's users list; update type 0 replaces it with the update's first
 * parameter, and any other type leaves it unchanged.
 */
package app.livingroom;

import java.util.List;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class FriendSelectionState extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 5) public List users;

    public void applyStateUpdate(final StateUpdate action) {
        final Object[] params = action.params;
        switch (action.type) {
            case 0: {
                final MutableRef container = new MutableRef();
                container.set(this.users);
                // The earlier set is overwritten, so users ends up as params[0], even when that is
                // null.
                container.set((List) params[0]);
                this.users = (List) container.value;
                return;
            }
            default:
        }
    }
}
