/*
 * Relays visibility callbacks for NotificationsNativeTemplateCellComponent. onDismissed sends a
 * DismissEvent through the stored handler's dispatcher, and onToggled writes the flag into that
 * component's hide state.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer.StateUpdate;

public final class NativeTemplateCellActions implements VisibilityListener6 {
    public final ComponentContext context;
    public final EventHandler mutator;

    public NativeTemplateCellActions(EventHandler mutator, ComponentContext context) {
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
        // Nothing is written when the context has no parent component. Update id 0 is the hide
        // flag in that component, whose press flag uses id 1.
        if (componentContext.parentComponent != null) {
            componentContext.updateState(new StateUpdate(0, shouldShowFeedback), "updateState:NotificationsNativeTemplateCellComponent.updateShouldHideNotif");
        }
    }
}
