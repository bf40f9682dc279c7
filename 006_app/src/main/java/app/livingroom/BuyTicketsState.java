package app.livingroom;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;

/**
 * The ticket purchase model of a reservation; replaced as the reservation moves on (e.g. to EXPIRED).
 */
public final class BuyTicketsState extends ObservableState {
    public EventBuyTicketsModel buyTicketsModel;

    public BuyTicketsState(EventBuyTicketsModel buyTicketsModel) {
        this.buyTicketsModel = buyTicketsModel;
    }
}
