package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

/**
 * State of a photo page in the feed's photo scroller: its log context and the gesture helper the
 * touch handler and the gesture listener share. Neither has state updates.
 */
public final class PhotoHScrollState extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GestureHelper gestureDetectorHelper;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public LogContext ownKey;

    public void applyStateUpdate(StateUpdate stateUpdate) {
    }
}
