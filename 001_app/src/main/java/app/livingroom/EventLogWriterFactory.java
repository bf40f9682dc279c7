package app.livingroom;

import com.facebook.xanalytics.XAnalyticsAdapter;
import com.facebook.xanalytics.XAnalyticsHolder;

/**
 * Hands out the app's one cross-platform analytics holder (service 27560), which streaming and live
 * query libraries write their event logs through.
 */
public class EventLogWriterFactory {
    private final XAnalyticsHolder holder;

    public EventLogWriterFactory(XAnalyticsAdapter adapter) {
        this.holder = new XAnalyticsHolder(adapter);
    }

    public final XAnalyticsHolder getXAnalyticsHolder() {
        return this.holder;
    }
}
