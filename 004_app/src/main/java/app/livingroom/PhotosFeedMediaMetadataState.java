/*
 * Holds only the metadata root component's own log context; applyStateUpdate ignores every update.
 */
package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class PhotosFeedMediaMetadataState extends StateContainer {
	@com.facebook.litho.annotations.Comparable(type = 13)
	public LogContext ownKey;

	public void applyStateUpdate(StateUpdate stateupdate) {
	}
}
