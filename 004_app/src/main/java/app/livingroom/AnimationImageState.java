/*
 * State container carrying the shared scroll listener holder; state updates are ignored, so only
 * creation and transfer set it.
 */
package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class AnimationImageState extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public AnimationScrollListenerHolder scrollListenerHolder;

    public void applyStateUpdate(StateUpdate stateUpdate) {
    }
}
