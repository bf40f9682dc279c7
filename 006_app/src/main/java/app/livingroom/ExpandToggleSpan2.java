/*
 * A clickable text span; a tap synchronously requests state update 0, labelled as the tier
 * template's expand toggle, on the component held by its context.
 */
package app.livingroom;

import android.text.style.ClickableSpan;
import android.view.View;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer.StateUpdate;

public final class ExpandToggleSpan2 extends ClickableSpan {
    public final ComponentContext componentContext;

    public ExpandToggleSpan2(ComponentContext componentContext) {
        super();
        this.componentContext = componentContext;
    }

    @Override
    public final void onClick(View view) {
        ComponentContext componentContext = this.componentContext;
        // When no component is bound the tap is ignored. Unlike the filter components' updateState
        // calls, this uses the synchronous variant.
        if (componentContext.component != null) {
            componentContext.updateStateSync(new StateUpdate(0, new Object[0]), "updateState:EventSeatSelectionTicketTierTemplateComponent.toggleExpandState");
        }
    }
}
