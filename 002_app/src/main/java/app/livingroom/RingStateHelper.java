package app.livingroom;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer.StateUpdate;

/**
 * Updates whether the animated montage tile shows its ring. The tile keeps the flag as state 1,
 * so the update is queued on the tile's tree and shows on its next layout.
 */
public final class RingStateHelper {
    private RingStateHelper() {
    }

    /** Does nothing when the context has no component, so a late timer is harmless. */
    public static void setShouldShowRing(ComponentContext context, boolean shouldShowRing) {
        if (context.componentScope != null) {
            context.updateStateAsync(new StateUpdate(1, new Object[]{shouldShowRing}),
                    "updateState:M4MigAnimatedMontageTile.updateShouldShowRing");
        }
    }
}
