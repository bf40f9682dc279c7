package app.livingroom;

import com.facebook.analytics.AnalyticsClientModule;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the events of saving items to collections until a save request ends, then sends them all
 * at once.
 */
public final class SaveEventLogger {
    private final AnalyticsLogger4 analyticsLogger;
    private final List<AnalyticsEvent> pendingEvents = new ArrayList<>();

    public SaveEventLogger(InjectorContext injectorContext) {
        this.analyticsLogger = AnalyticsClientModule.provideAnalyticsLogger(injectorContext);
    }

    public synchronized void flush() {
        for (AnalyticsEvent event : this.pendingEvents) {
            this.analyticsLogger.logSync(event);
        }
        this.pendingEvents.clear();
    }
}
