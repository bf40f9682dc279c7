/*
 * State container holding the header's current rating. applyStateUpdate is empty, so incoming
 * state updates leave the rating unchanged.
 */
package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class FeedbackStateHolder2 extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedbackRating feedbackState;

    public void applyStateUpdate(StateUpdate stateUpdate) {}
}
