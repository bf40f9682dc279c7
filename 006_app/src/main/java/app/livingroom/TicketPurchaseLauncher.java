/*
 * Starts EventStartSelectTicketsActivity with the event id and analytics params taken from
 * TicketingParams.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;

import com.facebook.events.tickets.modal.EventStartSelectTicketsActivity;

/** Opens the in-app ticket purchase flow, the ticket selection screen, for an event. */
public final class TicketPurchaseLauncher {

    public final void launch(Context context, TicketingParams params) {
        Intent intent = new Intent(context, EventStartSelectTicketsActivity.class);
        intent.putExtra("event_id", params.eventId);
        intent.putExtra("extras_event_analytics_params", params.analyticsParams);
        // mechanism is optional and sent in its toString form; when it is null the extra is left
        // out.
        if (params.mechanism != null) {
            intent.putExtra("mechanism", params.mechanism.toString());
        }
        ActivityLauncher.startActivity(context, intent, null);
    }
}
