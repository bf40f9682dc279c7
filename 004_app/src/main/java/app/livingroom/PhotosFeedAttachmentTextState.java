/*
 * Holds the attachment text component's own log context and whether its message is collapsed. It
 * handles only update type 0, which always sets truncate to false, and it ignores every other
 * type.
 */
package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class PhotosFeedAttachmentTextState extends StateContainer {
	@com.facebook.litho.annotations.Comparable(type = 13)
	public LogContext ownKey;
	@com.facebook.litho.annotations.Comparable(type = 3)
	public boolean truncate;

	public void applyStateUpdate(StateUpdate stateupdate) {
		switch (stateupdate.type) {
		default:
			return;

		case 0:
			// Expands the text
			StateHolder5 stateholder5 = new StateHolderImpl();
			stateholder5.set(Boolean.valueOf(truncate));
			stateholder5.set(Boolean.valueOf(false));
			truncate = ((Boolean) stateholder5.value).booleanValue();
			return;
		}
	}
}
