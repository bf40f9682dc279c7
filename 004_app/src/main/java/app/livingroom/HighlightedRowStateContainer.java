/*
 * Component state holding an impression flag; applyStateUpdate ignores every update.
 */
package app.livingroom;

import java.util.concurrent.atomic.AtomicBoolean;

public final class HighlightedRowStateContainer extends ComponentState {
	@com.facebook.litho.annotations.Comparable(type = 13)
	public AtomicBoolean hasLoggedImpression;

	public void applyStateUpdate(PendingStateUpdate stateupdate) {
	}
}
