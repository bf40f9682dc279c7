/*
 * Posts the result of the friend picker's empty-filter load as a type 0 state update, which
 * replaces the stored users list.
 */
package app.livingroom;

import java.util.List;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer.StateUpdate;

public final class InitialUsersListener implements UsersCallback {

    public final ComponentContext component;

    public InitialUsersListener(final ComponentContext component) {
        this.component = component;
    }

    @Override
    public final void onUsersLoaded(
            final CharSequence query,
            final List users) {
        // The update is posted only while the context has a component scope; otherwise the list is
        // dropped.
        if (component.componentScope != null) {
            component.updateState(
                    new StateUpdate(
                            0,
                            users),
                    "updateState:FRXFriendSelectionEvidenceComponent.usersUpdated");
        }
    }
}
