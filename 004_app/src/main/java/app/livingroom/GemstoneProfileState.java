package app.livingroom;

import com.facebook.litho.StateContainer;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The state of a dating profile screen: the ids of the profiles already reported as seen on the
 * interested tab, held in one reference that is handed on from state to state.
 */
public final class GemstoneProfileState extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public AtomicReference interestSeenProfiles;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
    }
}
