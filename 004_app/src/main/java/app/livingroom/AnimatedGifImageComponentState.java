package app.livingroom;

import com.facebook.litho.StateContainer;

/**
 * The state of AnimatedGifImageComponent: the image controller built in onPrepare, carried over
 * to copies of the component. It has no state updates.
 */
public final class AnimatedGifImageComponentState extends StateContainer {
    public ImageController draweeController;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
    }
}
