/*
 * Expands truncated attachment text on tap by posting an asynchronous state update of type 0,
 * which PhotosFeedAttachmentTextState handles by setting truncate to false.
 */
package app.livingroom;

import android.view.View;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer.StateUpdate;

public final class ExpandClickListener3 implements android.view.View.OnClickListener {
    public final ComponentContext componentContext;

    @Override
    public final void onClick(View view) {
        // Without a component scope there is no component to update, so the tap does nothing.
        if (componentContext.componentScope != null) {
            ComponentContext componentcontext = componentContext;
            StateUpdate stateupdate = new StateUpdate(0);
            componentcontext.updateStateAsync(stateupdate, "updateState:PhotosFeedAttachmentTextComponent.expand");
        }
    }

    public ExpandClickListener3(ComponentContext componentcontext) {
        componentContext = componentcontext;
    }
}
