/*
 * State container holding FeedStoryAttachmentComponent's LogContext; applyStateUpdate does
 * nothing, so ownKey changes only through initState and transferState.
 */
package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class FeedStoryAttachmentState extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public LogContext ownKey;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
    }
}
