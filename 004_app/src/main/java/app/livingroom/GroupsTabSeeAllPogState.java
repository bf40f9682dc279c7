/*
 * Holds the impression flag that GroupsTabSeeAllPogComponent shares across state containers; it
 * applies no state updates.
 */
package app.livingroom;

import java.util.concurrent.atomic.AtomicBoolean;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class GroupsTabSeeAllPogState extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public AtomicBoolean hasLoggedImpression;

    public void applyStateUpdate(StateUpdate stateUpdate) {}
}
