package app.livingroom;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer;

/** Lays out again the component of the context it was made with when its data loader has more rows. */
public final class ContextDataListener {
    private static final int RELAYOUT = -1;
    public final ComponentContext context;

    public ContextDataListener(ComponentContext context) {
        this.context = context;
    }

    public void onDataChanged() {
        context.updateStateAsync(new StateContainer.StateUpdate(RELAYOUT), "ContextDataListener.onDataChanged");
    }
}
