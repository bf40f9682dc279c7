/*
 * Same shape as PhotoFrameOwnState: one LogContext field, ownKey, and an applyStateUpdate that
 * discards every update.
 */
package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class PhotoFrameOwnStateAlt extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 13) public LogContext ownKey;

    @Override
    public void applyStateUpdate(StateUpdate update) {
    }
}
