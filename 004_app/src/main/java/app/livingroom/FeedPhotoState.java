package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.litho.annotations.Comparable;

/**
 * State of a feed video item (photo page or collage): its autoplay manager and the player's
 * persistent state, both made once in createInitialState and handed on by transferState.
 */
public final class FeedPhotoState extends StateContainer {
    @Comparable(type = 13)
    public PlaybackEligibilityChecker stateAutoplayStateManager;
    @Comparable(type = 13)
    public PersistentState persistentState;

    /** Nothing updates these; they change only as the component is made and copied. */
    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
    }
}
