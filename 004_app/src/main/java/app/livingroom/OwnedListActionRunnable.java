/*
 * Runnable that queues an async type 0 state update whose single argument is null, labelled as a
 * bottom sheet state update of the owned list action.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer.StateUpdate;

public final class OwnedListActionRunnable implements Runnable {
    public final ComponentContext c;

    public OwnedListActionRunnable(ComponentContext c) {
        this.c = c;
    }

    @Override
    public final void run() {
        ComponentContext context = this.c;
        // Does nothing if the context no longer holds a component.
        if (context.component != null) {
            context.updateStateAsync(new StateUpdate(0, new Object[]{null}), "updateState:SocalOwnedListAction.onUpdateBottomSheetState");
        }
    }
}
