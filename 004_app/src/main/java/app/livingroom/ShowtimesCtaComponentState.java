package app.livingroom;

import com.facebook.litho.annotations.Comparable;

/**
 * State for ShowtimesCtaComponent: only the derived LogContext, set in initState and carried by
 * transferState.
 */
public final class ShowtimesCtaComponentState extends StateContainer {
	@Comparable(type = 13)
	public LogContext logContext;

	/**
	 * Empty: no state update changes this container.
	 */
	public void applyStateUpdate(StateUpdate update) {
	}
}
