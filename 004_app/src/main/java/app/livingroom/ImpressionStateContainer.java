/*
 * Component state holding the impression-logged flag; applyStateUpdate ignores every update.
 */
package app.livingroom;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImpressionStateContainer extends ComponentState {
	@com.facebook.litho.annotations.Comparable(type = 13)
	public AtomicBoolean hasLoggedImpression;

	public void applyStateUpdate(PendingStateUpdate stateupdate) {
	}
}
