/*
 * Reacts to the "dismiss_instream_alert" action by hiding the video cue. It posts a HIDDEN step
 * with no cue item to the wrapper component and resets the shared animation controller. The
 * controller comes from the same holder that VideoCueStoreListener reads, so both act on one
 * controller.
 */
package app.livingroom;

import android.os.Handler;

import com.google.common.base.Objects;
import com.facebook.litho.ComponentContext;

public final class DismissAlertListener implements AnnounceActionListener {

    public final StateHolderImpl controllerHolder;
    public final ComponentContext context;

    public DismissAlertListener(StateHolderImpl stateHolderImpl, ComponentContext componentContext) {
        this.controllerHolder = stateHolderImpl;
        this.context = componentContext;
    }

    @Override
    public final void onEvent(Object obj, Object actionKey) {
        // Objects.equal accepts a null action key, and nothing happens until initStateHolders has
        // put a controller in the holder.
        if (((StateHolder5) this.controllerHolder).value != null && Objects.equal("dismiss_instream_alert", actionKey)) {
            ComponentContext componentContext = this.context;
            VideoCueState hiddenState = VideoCueState.HIDDEN;
            VideoCueWrapperComponent.updateVideoCueState(componentContext, hiddenState, null);
            VideoCueAnimationController animationController =
                    (VideoCueAnimationController) ((StateHolder5) this.controllerHolder).value;
            synchronized (animationController) {
                // Back at HIDDEN, the controller can be started again by VideoCueStoreListener,
                // which only starts a run from HIDDEN.
                animationController.state = hiddenState;
                ((Handler) ServiceLocator.getInstance(0, 33952, animationController.injector)).removeCallbacks(null);
                // While the listener is null, any transition runnable that fires makes
                // transitionTo do nothing.
                animationController.listener = null;
            }
        }
    }
}
