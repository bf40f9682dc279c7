/*
 * State container for PagesCoverVideoComponent; it holds the shared video persistent state and
 * ignores state updates.
 */
package app.livingroom;

import com.facebook.litho.StateContainer;

public final class PagesCoverVideoComponentState extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PersistentState videoPersistentState;

    public void applyStateUpdate(StateUpdate update) {}
}
