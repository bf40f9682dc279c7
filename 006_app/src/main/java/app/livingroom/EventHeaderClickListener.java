package app.livingroom;

import android.view.View;

/**
 * Logs a tap on an event header's title, with the mechanism and source the header was shown with.
 */
public final class EventHeaderClickListener implements View.OnClickListener {
    public final EventHeaderView header;

    public EventHeaderClickListener(EventHeaderView header) {
        this.header = header;
    }

    @Override
    public final void onClick(View view) {
        AnalyticsEvent2 event = new AnalyticsEvent2("event_header_click");
        event.putStringParam("mechanism", header.actionMechanism == null ? null : header.actionMechanism.toString());
        event.putStringParam("source", header.sourceName);
        header.eventLogger.send(event);
    }
}
