package app.livingroom;

import com.facebook.litho.StateContainer;

/**
 * Litho state for the ticket countdown: the listener told when the countdown ends, carried from
 * one layout stage to the next.
 */
public final class TicketCountdownState extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CancelHolder countDownCompleteListener;

    /**
     * Empty: the listener is set from the props, never by a state update.
     */
    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
    }
}
