package app.livingroom;

import android.content.Context;

/** Carries out the player actions videos ask for (binding 32927): each goes on the bus its listeners follow. */
public final class PlayerActionDispatcher extends EventBus2 {
    public final void dispatch(Context context, PlayerActionEvent event) {
        if (event.action != null) {
            post(event);
        }
    }
}
