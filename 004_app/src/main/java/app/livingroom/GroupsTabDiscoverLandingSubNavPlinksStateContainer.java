package app.livingroom;

import java.util.concurrent.atomic.AtomicBoolean;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class GroupsTabDiscoverLandingSubNavPlinksStateContainer extends StateContainer {
    /** Set once the creation flow was opened from the CREATE link, so it opens only once. */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public AtomicBoolean hasPreparedNTCreationIntent;

    public void applyStateUpdate(StateUpdate stateUpdate) {
    }
}
