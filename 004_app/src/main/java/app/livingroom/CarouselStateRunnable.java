package app.livingroom;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer;

/**
 * Moves a call-to-action carousel's intro animation to its next step: posts the state update of
 * the step (CarouselState type 0 for SCROLLED_LEFT, 1 for SCROLLED_RIGHT, 2 for ENDED) to the
 * carousel the context belongs to. Other steps post nothing.
 */
public final class CarouselStateRunnable implements Runnable {
    public final CarouselAnimationState nextState;
    public final ComponentContext context;

    public CarouselStateRunnable(CarouselAnimationState nextState, ComponentContext context) {
        this.nextState = nextState;
        this.context = context;
    }

    @Override
    public final void run() {
        int type;
        if (this.nextState == CarouselAnimationState.SCROLLED_LEFT) {
            type = 0;
        } else if (this.nextState == CarouselAnimationState.SCROLLED_RIGHT) {
            type = 1;
        } else if (this.nextState == CarouselAnimationState.ENDED) {
            type = 2;
        } else {
            return;
        }
        if (this.context.componentScope != null) {
            this.context.updateStateAsync(new StateContainer.StateUpdate(type), "updateState:MultiCallToActionAttachmentComponent.updateAnimationState");
        }
    }
}
