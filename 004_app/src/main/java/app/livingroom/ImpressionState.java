/*
 * Litho state holding the AtomicBoolean that lets TopSuggestionStoryComponent log an impression at
 * most once.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;

import java.util.concurrent.atomic.AtomicBoolean;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class ImpressionState extends StateContainer {
    @Comparable(type = 13) public
        AtomicBoolean hasLoggedImpression;

    /**
     * Empty, so the flag changes only through its AtomicBoolean and never through a state update.
     */
    public void applyStateUpdate(StateUpdate stateUpdate) { }
}
