package app.livingroom;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;

/**
 * Told how the single-step ticket selection goes: a fetch starting, the model changing and the
 * purchase completing.
 */
public interface TicketSelectionCallbacks {
    void onFetchStarted();

    void onModelUpdated(EventBuyTicketsModel updatedModel);

    void onPurchaseCompleted(EventBuyTicketsModel updatedModel);
}
