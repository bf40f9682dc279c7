/*
 * Handles a tap on a row's ticket button when the event links to an outside ticket page. It logs a
 * buy-tickets action against the event, then opens the event's ticket URL with a VIEW intent,
 * launched with the row's context.
 */
package app.livingroom;

import com.facebook.content.SecureContextHelper;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionSurface;

import java.util.Locale;

public final class BuyTicketsClickListener implements View.OnClickListener {
    public final EventFields event;
    public final EventAnalyticsParams analyticsParams;
    public final PageEventRowView rowView;

    public BuyTicketsClickListener(PageEventRowView pageEventRowView, EventFields event, EventAnalyticsParams eventAnalyticsParams) {
        this.rowView = pageEventRowView;
        this.event = event;
        this.analyticsParams = eventAnalyticsParams;
    }

    @Override
    public final void onClick(View view) {
        // The surface is the PAGE name lower-cased with Locale.US, so the logged string does not
        // change with the device language.
        this.rowView.eventsHelper.logAction(this.event.getId(), GraphQLEventsLoggerActionMechanism.BUY_TICKETS_CTA, this.analyticsParams.module, GraphQLEventsLoggerActionSurface.PAGE.toString().toLowerCase(Locale.US), null);
        Intent intent = new Intent("android.intent.action.VIEW");
        // PageEventRowView attaches this listener only to events that are not ticketed, and its
        // bind reaches that point only when the ticket URL is non-empty.
        intent.setData(Uri.parse(this.event.getTicketUrl()));
        ((SecureContextHelper) AppServices.get().getIntentLauncher()).launchIntent(intent, this.rowView.getContext());
    }
}
