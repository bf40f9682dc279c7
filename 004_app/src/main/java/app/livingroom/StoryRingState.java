/*
 * Holds FeedStoryRingComponent's derived LogContext; applyStateUpdate ignores updates, so only
 * direct assignment changes it.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class StoryRingState extends StateContainer {

    @Comparable(type = 13) public LogContext logContext;

    @Override
    public void applyStateUpdate(StateUpdate smm) {
    }
}
