package app.livingroom;

import android.view.View;
import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.modal.EventStartSelectTicketsActivity;

/**
 * Receives the event's ticketing model for the ticket flow: shows the tickets once it comes, and
 * the flow's failure text when it can't be fetched.
 */
public final class TicketsLoadCallback implements FetchCallback4 {
    private final EventStartSelectTicketsActivity activity;

    public TicketsLoadCallback(EventStartSelectTicketsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object response) {
        Object model = response instanceof BasePagedState ? ((BasePagedState) response).items : response;
        if (!(model instanceof EventBuyTicketsModel)) {
            onFailure(response);
            return;
        }
        activity.ticketComponentState.setModel((EventBuyTicketsModel) model);
        EventStartSelectTicketsActivity.showTickets(activity, (EventBuyTicketsModel) model);
    }

    @Override
    public final void onFailure(Object response) {
        activity.loadingView.setVisibility(View.GONE);
        activity.contentContainer.setVisibility(View.VISIBLE);
    }
}
