/*
 * Holds the scroll controller that the member picker bar shares with its list; applyStateUpdate
 * ignores every update, so state updates never replace it.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class MemberPickerState extends StateContainer {

    @Comparable(type = 13)
    public RecyclerScrollController recyclerCollectionEventsController;

    @Override
    public final void applyStateUpdate(StateUpdate stateUpdate) {
    }
}
