/*
 * Delayed step of the cue animation, posted by transitionTo. Running it calls transitionTo with
 * the state it was built for, which computes and applies the following state for the same cue
 * item; if the controller's listener was cleared meanwhile, the call does nothing.
 */
package app.livingroom;

public final class VideoCueTransitionRunnable implements Runnable {

    public final VideoCueState targetState;
    public final VideoCueAnimationController controller;
    public final LivingRoomState2 cueItem;

    public VideoCueTransitionRunnable(VideoCueAnimationController animationController, VideoCueState targetState,
            LivingRoomState2 livingRoomState2) {
        this.cueItem = livingRoomState2;
        this.controller = animationController;
        this.targetState = targetState;
    }

    @Override
    public final void run() {
        VideoCueAnimationController.transitionTo(this.controller, this.targetState, this.cueItem);
    }
}
