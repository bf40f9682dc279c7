package app.livingroom;

import java.util.concurrent.atomic.AtomicBoolean;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

/** A discover suggestion unit's state: whether its impression was logged and whether it was clicked. */
public final class DiscoverSuggestionState extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public AtomicBoolean hasLoggedImpression;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Boolean hasBeenClicked = Boolean.FALSE;

    public void applyStateUpdate(StateUpdate stateUpdate) {
    }
}
