/*
 * Litho state container that holds a FeedPromptsMenuHelper; applyStateUpdate is empty, so state
 * updates change nothing.
 */
package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class FeedPromptsMenuComponent2 extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedPromptsMenuHelper feedPromptsMenuHelper;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
    }
}
