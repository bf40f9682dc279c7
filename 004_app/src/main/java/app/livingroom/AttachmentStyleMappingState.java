/*
 * State container for AttachmentStyleMappingComponent holding only its LogContext;
 * applyStateUpdate does nothing, so the context changes only through createInitialState and
 * transferState.
 */
package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class AttachmentStyleMappingState extends StateContainer {

    @com.facebook.litho.annotations.Comparable(type = 13)
    public LogContext logContext;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
    }
}
