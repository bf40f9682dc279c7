package app.livingroom;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;

/**
 * Told how fetching the ticketing model ended.
 */
public interface ModelFetchListener {
    void onModelFetched(EventBuyTicketsModel updatedModel);

    void onModelFetchFailed();
}
