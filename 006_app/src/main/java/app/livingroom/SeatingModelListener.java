package app.livingroom;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;

/**
 * Keeps the sectional seating screen on the model that the shared ticket state holds.
 */
public final class SeatingModelListener implements TicketComponentState.ModelListener {
    public final EventSectionalSeatingSelectionFragment fragment;

    public SeatingModelListener(EventSectionalSeatingSelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onModelChanged(EventBuyTicketsModel model) {
        this.fragment.ticketModel = model;
    }
}
