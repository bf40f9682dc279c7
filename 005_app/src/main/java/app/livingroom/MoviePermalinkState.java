/*
 * Litho state for the movie permalink player, holding the autoplay eligibility checker and whether
 * the next play is the first.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class MoviePermalinkState extends StateContainer {
	@Comparable(type = 13)
	public PlaybackEligibilityChecker autoplayStateManager;
	@Comparable(type = 13)
	public Boolean isFirstPlay;

	public void applyStateUpdate(StateUpdate stateUpdate) {
		Object[] arrayOfObject = stateUpdate.args;
		switch (stateUpdate.type) {
			default:
				break;
			// Only this update type, Integer.MIN_VALUE, is applied; all others are ignored.
			case -2147483648:
				this.isFirstPlay = ((Boolean) arrayOfObject[0]);
				break;
		}
	}
}
