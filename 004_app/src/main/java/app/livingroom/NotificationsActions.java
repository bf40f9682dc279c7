/*
 * Relays visibility callbacks for NotificationsComponent. onDismissed sends a DismissEvent via the
 * handler's event dispatcher, and onToggled stores the flag as that component's hide state.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer.StateUpdate;

public final class NotificationsActions implements VisibilityListener6 {
    public final ComponentContext context;
    public final EventHandler mutator;

    public NotificationsActions(EventHandler mutator, ComponentContext context) {
        this.mutator = mutator;
        this.context = context;
    }

    @Override
    public final void onDismissed() {
        this.mutator.holder.getEventDispatcher().handleEvent(this.mutator, new DismissEvent());
    }

    @Override
    public final void onToggled(boolean shouldShowFeedback) {
        ComponentContext componentContext = this.context;
        // Update id 1 is used here, since NotificationsComponent keeps its press flag under id 0.
        // Nothing is written when there is no parent component.
        if (componentContext.parentComponent != null) {
            componentContext.updateState(new StateUpdate(1, shouldShowFeedback), "updateState:NotificationsComponent.updateShouldHideNotif");
        }
    }
}
