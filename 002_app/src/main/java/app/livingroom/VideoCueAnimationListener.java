/*
 * Wraps the wrapper component's context so the controller can push state to it; onAnimationEnd
 * sets the cue step to END synchronously.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer.StateUpdate;

public final class VideoCueAnimationListener {

    public final ComponentContext context;

    public VideoCueAnimationListener(ComponentContext componentContext) {
        this.context = componentContext;
    }

    public final void onAnimationEnd() {
        ComponentContext componentContext = this.context;
        VideoCueState state = VideoCueState.END;
        if (componentContext.componentScope != null) {
            // Integer.MIN_VALUE is the update type that VideoCueComponentState.applyStateUpdate
            // handles by changing only videoCueState, so the cue item stays in place. Nothing is
            // sent once the context has no component scope.
            componentContext.updateStateSync(
                    new StateUpdate(Integer.MIN_VALUE, new Object[]{state}));
        }
    }
}
