/*
 * State for PlayableAdsOverlayComponent holding its derived LogContext; state updates are ignored,
 * so the value changes only through initial state and inter-stage copies.
 */
package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class PlayableAdsOverlayState extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public LogContext logContext;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
    }
}
