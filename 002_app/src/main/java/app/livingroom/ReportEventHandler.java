/*
 * Handles each ReportEvent by passing the event's id, as a decimal string, and its message to
 * every item in the adapter's sections. It then notifies the adapter that its data changed.
 */
package app.livingroom;

import java.util.Iterator;

public final class ReportEventHandler extends EventSubscriber {
    public final ReportAdapter adapter;

    public ReportEventHandler(ReportAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Class getEventClass() {
        return ReportEvent.class;
    }

    @Override
    public void onEvent(Event event) {
        ReportEvent reportEvent = (ReportEvent) event;
        // A null event updates no items and skips the refresh.
        if (reportEvent != null) {
            // The adapter must also be a SectionedAdapter and an ItemAdapter, and every section
            // must be a ReportItem; otherwise a cast throws.
            Iterator iterator = ((SectionedAdapter) (Object) this.adapter).sections.iterator();
            while (iterator.hasNext()) {
                ((ReportItem) iterator.next()).update(Long.toString(reportEvent.id), reportEvent.message);
            }
            ((ItemAdapter) this.adapter).notifyDataSetChanged();
        }
    }
}
