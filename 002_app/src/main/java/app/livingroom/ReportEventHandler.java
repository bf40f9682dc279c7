package app.livingroom;

import java.util.Iterator;
import com.facebook.litho.EventHandler;

public final class ReportEventHandler extends EventHandler {
    public final ReportAdapter adapter;

    public ReportEventHandler(ReportAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onEvent(Event event) {
        // Any other event type fails this cast. A null event passes the cast and is skipped below.
        ReportEvent reportEvent = (ReportEvent) event;
        if (reportEvent != null) {
            // Every item gets the event id as a decimal string plus its message, then the list
            // redraws once.
            Iterator iterator = ((ReportItemList) ((SectionedAdapter) (Object) this.adapter).sections).iterator();
            while (iterator.hasNext()) {
                ((ReportItem) iterator.next()).update(Long.toString(reportEvent.id), reportEvent.message);
            }
            ((ItemListAdapter) this.adapter).notifyDataSetChanged();
        }
    }
}
