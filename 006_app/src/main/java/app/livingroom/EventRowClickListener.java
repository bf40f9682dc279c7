/*
 * Opens an event's page when a row header is tapped. It logs the click with the row's event id and
 * mechanism, then formats a permalink from those values and the PAGE surface. It passes the link
 * to a handler looked up through ServiceLocator with the row's injector.
 */
package app.livingroom;

import android.view.View;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionSurface;

public final class EventRowClickListener implements View.OnClickListener {
    public final PageEventRowView rowView;

    public EventRowClickListener(PageEventRowView pageEventRowView) {
        this.rowView = pageEventRowView;
    }

    @Override
    public final void onClick(View view) {
        // The row is read at tap time, so the id and mechanism are those stored by its latest
        // bind.
        PageEventRowView pageEventRowView = this.rowView;
        pageEventRowView.eventsLogger.logEventClick(pageEventRowView.eventId, pageEventRowView.mechanism);
        ((DonationLinkHandler) ServiceLocator.getScopedInstance(0, 9766, this.rowView.injector)).launch(view.getContext(), StringFormatUtil.formatStrLocaleSafe(StringResources2.EVENT_PERMALINK_FORMAT, this.rowView.eventId, this.rowView.mechanism, GraphQLEventsLoggerActionSurface.PAGE));
    }
}
