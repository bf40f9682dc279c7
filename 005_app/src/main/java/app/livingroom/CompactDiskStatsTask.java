/*
 * Worker task that builds a "compact_disk_stats" analytics event each time it runs. Only when that
 * event is enabled does it add the storage manager's reporting stats and a fixed string field,
 * then send it. Both the event factory and the manager are looked up through the service locator
 * against the scope captured at construction.
 */
package app.livingroom;

import com.facebook.analytics.structuredlogger.base.USLEBaseEvent;
import com.facebook.compactdisk.current.CompactDiskManager;

public final class CompactDiskStatsTask implements ConditionalWorkerTask {
    private ScopeSnapshot scope;

    private CompactDiskStatsTask(InjectorContext injectorContext) {
        this.scope = new ScopeSnapshot(2, injectorContext);
    }

    public static final CompactDiskStatsTask create(InjectorContext injectorContext) {
        return new CompactDiskStatsTask(injectorContext);
    }

    public final boolean runWork(ConditionalWorkerRunner conditionalWorkerRunner) {
        AnalyticsEvent3 newEvent = ((AnalyticsEventFactory3) ServiceLocator.getService(1, 33628, this.scope)).newEvent("compact_disk_stats");
        USLEBaseEvent event = new USLEBaseEvent(newEvent, 130);
        if (((ExtensibleEvent) event).isEnabled()) {
            ((ExtensibleEvent) event).put("compact_disk", ((CompactDiskManager) ServiceLocator.getService(0, 34000, this.scope)).getStatsForReporting());
            event.withString("CompactDisk", 276);
            ((ExtensibleEvent) event).send();
        }
        // Returns true whether or not the event was enabled.
        return true;
    }
}
