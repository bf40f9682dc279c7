package app.livingroom;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;

/**
 * The host of a ticket purchase flow, which the flow's screens hand each step on to.
 */
public interface TicketFlowDependencies {
    void finishWithDelayedAction(String s);

    void onReservationExpired(int ticketingVersion);

    void openSeatMap(String seatMapUri);

    void openSeatMapWithTitle(String seatMapUri, String title, String subtitle);

    void startCheckout(EventBuyTicketsModel model);

    /**
     * The buyer has picked general-admission tickets; the host goes on towards checkout.
     */
    void onTicketsSelected(EventBuyTicketsModel model);

    /**
     * The buyer has picked reserved seats, which must be held before checkout.
     */
    void startReservation(EventBuyTicketsModel model);
}
