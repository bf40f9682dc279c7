/*
 * Builds an intent for EventStartSelectTicketsActivity that carries the whole model and the
 * analytics params, and starts it through ActivityLauncher.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;

import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.modal.EventStartSelectTicketsActivity;

/** Opens the ticket flow's screen for the tickets picked in the model, which takes them to checkout. */
public final class TicketCheckoutLauncher {

    private TicketCheckoutLauncher() {
    }

    public static void launch(EventBuyTicketsModel model, EventAnalyticsParams analyticsParams, Context context) {
        Intent intent = new Intent(context, EventStartSelectTicketsActivity.class);
        // event_id is put only when the model has event info, but the model itself is always put,
        // so the screen still receives it without the id.
        if (model.eventInfo != null) {
            intent.putExtra("event_id", model.eventInfo.eventId);
        }
        intent.putExtra("extras_event_analytics_params", analyticsParams);
        intent.putExtra("extra_event_ticketing_model", model);
        ActivityLauncher.startActivity(context, intent, null);
    }
}
