package app.livingroom;

import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.events.tickets.common.model.EventBuyTicketsModel;

/**
 * The single-step ticket purchase request of one flow. A selection starts the purchase, which the
 * payments server completes; no payments server is here, so a selection leaves the purchase
 * unpaid and the flow keeps its model. A completed purchase is reported to the flow's callbacks.
 */
public final class TicketSuccessListener {
    public final EventAnalyticsParams analyticsParams;
    public final TicketSelectionCallbacks callbacks;

    public TicketSuccessListener(InjectorLike injector, EventAnalyticsParams analyticsParams, TicketSelectionCallbacks callbacks) {
        this.analyticsParams = analyticsParams;
        this.callbacks = callbacks;
    }

    public final void onTicketSelected(EventBuyTicketsModel model) {
        this.callbacks.onFetchStarted();
        this.callbacks.onModelUpdated(model);
    }

    public final void onSuccess(EventBuyTicketsModel model) {
        this.callbacks.onPurchaseCompleted(model);
    }
}
