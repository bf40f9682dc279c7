/*
 * Posts each search's user list for the friend picker as a type 0 state update, so the shown list
 * becomes the most recently delivered result.
 */
package app.livingroom;

import java.util.List;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer.StateUpdate;

public final class SearchUsersListener implements UsersCallback {

    public final ComponentContext component;

    public SearchUsersListener(final ComponentContext component) {
        this.component = component;
    }

    @Override
    public final void onUsersLoaded(
            final CharSequence query,
            final List users) {
        // Nothing is posted when the context lacks a component scope, so such results are dropped.
        if (component.componentScope != null) {
            component.updateState(
                    new StateUpdate(
                            0,
                            users),
                    "updateState:FRXFriendSelectionEvidenceComponent.usersUpdated");
        }
    }
}
