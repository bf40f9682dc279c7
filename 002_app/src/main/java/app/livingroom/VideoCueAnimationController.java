/*
 * Drives the timed cue animation. transitionTo picks the next VideoCueState, pushes it to the
 * wrapper component through the attached listener's context, and posts a
 * VideoCueTransitionRunnable on a Handler that calls transitionTo again after the delay. A run
 * goes from HIDDEN to PRE_CUE, or straight to CUE_READY depending on a gate, and then to END,
 * where the listener is told the animation ended. VideoCueStoreListener starts a run, and
 * DismissAlertListener and the wrapper component's handle stop one by clearing the listener.
 */
package app.livingroom;

import android.os.Handler;

public final class VideoCueAnimationController {

    /**
     * While this is null, transitionTo does nothing; clearing it is how a run is stopped.
     */
    public VideoCueAnimationListener listener;
    /**
     * This field records the step last moved to, so it matches the displayed state.
     */
    public volatile VideoCueState state = VideoCueState.HIDDEN;
    public ScopeSnapshot injector;

    private VideoCueAnimationController(InjectorContext context) {
        this.injector = new ScopeSnapshot(2, context);
    }

    public static final VideoCueAnimationController create(InjectorContext context) {
        return new VideoCueAnimationController(context);
    }

    public static void transitionTo(VideoCueAnimationController controller, VideoCueState targetState,
            LivingRoomState2 livingRoomState) {

        long delayMs = 3000L;
        if (controller.listener != null) {
            VideoCueState nextState;
            // The switch follows enum order: 0 is HIDDEN and 1 is PRE_CUE. CUE_READY and END fall
            // to the default, which targets END with no delay.
            switch (targetState.ordinal()) {
                case 0:
                    FeatureGateHolder2 holder = (FeatureGateHolder2) ServiceLocator.getInstance(1, 24663, controller.injector);
                    long gateId = 286293930219702L;
                    boolean isPreCueEnabled = ((GatekeeperStore) ServiceLocator.getInstance(0, 41425, holder.provider)).getBoolean(gateId);
                    nextState = VideoCueState.PRE_CUE;
                    if (!isPreCueEnabled) {
                        nextState = VideoCueState.CUE_READY;
                    }
                    holder = (FeatureGateHolder2) ServiceLocator.getInstance(1, 24663, controller.injector);
                    isPreCueEnabled = ((GatekeeperStore) ServiceLocator.getInstance(0, 41425, holder.provider)).getBoolean(gateId);
                    // The delay is for the step after nextState. With the gate on, PRE_CUE is
                    // shown at once and lasts 3500 ms, then CUE_READY lasts 3000 ms before END.
                    // With the gate off, CUE_READY is shown at once and END follows 3000 ms later.
                    delayMs = isPreCueEnabled ? 3500L : 3000L;
                    break;
                case 1:
                    nextState = VideoCueState.CUE_READY;
                    break;
                default:
                    nextState = VideoCueState.END;
                    delayMs = 0L;
                    break;
            }

            // nextState is stored here, and the component is updated to it.
            if (controller.state != nextState) {
                controller.state = nextState;
                // A step equal to the stored one is skipped above, so a repeated END neither
                // re-posts nor calls onAnimationEnd twice. END itself is never posted; it ends the
                // run through onAnimationEnd instead.
                if (nextState != VideoCueState.END) {
                    VideoCueAnimationListener listener = controller.listener;
                    if (!VideoCueState.HIDDEN.equals(nextState)) {
                        VideoCueWrapperComponent.updateVideoCueState(listener.context, nextState, livingRoomState);
                    }
                    // Advances to the following state once the delay has passed.
                    Handler handler = (Handler) ServiceLocator.getInstance(0, 33952, controller.injector);
                    VideoCueTransitionRunnable runnable = new VideoCueTransitionRunnable(controller, nextState, livingRoomState);
                    // The runnable carries nextState and the same cue item, so the next call
                    // computes the step after nextState.
                    handler.postDelayed(runnable, delayMs);
                    return;
                }
                // onAnimationEnd pushes END to the component synchronously, so the listener must
                // still be attached here.
                controller.listener.onAnimationEnd();
            }
        }
    }

    /**
     * Synchronized so the state is read under the same lock that the stop paths hold while
     * changing it; true only for PRE_CUE and CUE_READY.
     */
    public final synchronized boolean isCueActive() {
        VideoCueState state = this.state;
        return VideoCueState.PRE_CUE.equals(state) || VideoCueState.CUE_READY.equals(state);
    }
}
