package app.livingroom;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;

/**
 * Keeps the sectional seating screen on the model that the shared ticket state holds.
 */
public final class SeatingModelListener {
    public final EventSectionalSeatingSelectionFragment fragment;

    public SeatingModelListener(EventSectionalSeatingSelectionFragment fragment) {
        this.fragment = fragment;
    }

    public final void onModelChanged(EventBuyTicketsModel model) {
        this.fragment.ticketModel = model;
    }
}
