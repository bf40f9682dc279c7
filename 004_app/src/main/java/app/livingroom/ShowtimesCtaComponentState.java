/*
 * Holds ShowtimesCtaComponent's only state value, its LogContext; applyStateUpdate is empty, so no
 * state update changes it.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class ShowtimesCtaComponentState extends StateContainer {
	@Comparable(type = 13)
	public LogContext logContext;

	public void applyStateUpdate(StateUpdate update) {
	}
}
