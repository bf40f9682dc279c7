/*
 * Receives cue items from the cue store and starts a cue animation when the shared controller is
 * idle. It reads the controller from the holder that initStateHolders fills, the same holder
 * DismissAlertListener resets.
 */
package app.livingroom;

public final class VideoCueStoreListener implements VideoCueStoreListenerState {

    public final StateHolderImpl controllerHolder;
    public final VideoCueAnimationListener animationListener;

    public VideoCueStoreListener(StateHolderImpl stateHolderImpl, VideoCueAnimationListener videoCueAnimationListener) {
        this.controllerHolder = stateHolderImpl;
        this.animationListener = videoCueAnimationListener;
    }

    @Override
    public final boolean onVideoCueItem(LivingRoomState2 livingRoomState2) {
        Object animationControllerState = ((StateHolder5) this.controllerHolder).value;
        // An item is ignored while a cue is showing (PRE_CUE or CUE_READY) and, below, once the
        // run has reached END; only a controller back at HIDDEN is started.
        if (animationControllerState != null && !((VideoCueAnimationController) animationControllerState).isCueActive()) {
            VideoCueAnimationController animationController =
                    (VideoCueAnimationController) ((StateHolder5) this.controllerHolder).value;
            boolean isEnded;
            synchronized (animationController) {
                isEnded = VideoCueState.END.equals(animationController.state);
            }
            if (!isEnded) {
                VideoCueAnimationController animationController2 =
                        (VideoCueAnimationController) ((StateHolder5) this.controllerHolder).value;
                VideoCueAnimationListener listener = this.animationListener;
                synchronized (animationController2) {
                    VideoCueState hiddenState = VideoCueState.HIDDEN;
                    // The state is checked again under the lock because it may have changed since
                    // the checks above. The listener is attached first because transitionTo does
                    // nothing without one.
                    if (hiddenState.equals(animationController2.state)) {
                        animationController2.listener = listener;
                        VideoCueAnimationController.transitionTo(
                                animationController2, hiddenState, livingRoomState2);
                    }
                }
                // true means the item was accepted, even if the recheck found the controller no
                // longer HIDDEN. false covers a missing controller, an active cue or an ended run.
                return true;
            }
        }
        return false;
    }
}
