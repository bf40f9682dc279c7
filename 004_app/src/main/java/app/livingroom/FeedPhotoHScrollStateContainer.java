package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

/**
 * State of the feed's photo scroller: the log key it publishes to its pages. It has no state
 * updates.
 */
public final class FeedPhotoHScrollStateContainer extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public LogContext ownKey;

    public void applyStateUpdate(StateUpdate stateUpdate) {
    }
}
