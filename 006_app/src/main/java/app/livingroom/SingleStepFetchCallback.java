/*
 * Passes the fetch outcome to the listener kept by the fetcher. A ticket model, either bare or
 * wrapped as a paged state's items, goes to onModelFetched; any other result, and any failure,
 * goes to onModelFetchFailed.
 */
package app.livingroom;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;

/**
 * Tells the fetcher's listener how fetching the ticketing model ended: the fetched model, or a
 * failure.
 */
public final class SingleStepFetchCallback implements FetchCallback4 {
    public final SingleStepTicketFetcher fetcher;

    public SingleStepFetchCallback(SingleStepTicketFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public final void onSuccess(Object response) {
        // A paged state is unwrapped to its items, so a state holding the model yields that model;
        // any other response is checked as it is.
        Object model = response instanceof BasePagedState ? ((BasePagedState) response).items : response;
        if (model instanceof EventBuyTicketsModel) {
            this.fetcher.listener.onModelFetched((EventBuyTicketsModel) model);
        } else {
            // A success that carries something else, or null, still counts as a failed fetch.
            this.fetcher.listener.onModelFetchFailed();
        }
    }

    @Override
    public final void onFailure(Object response) {
        this.fetcher.listener.onModelFetchFailed();
    }
}
