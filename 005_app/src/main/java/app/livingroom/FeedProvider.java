package app.livingroom;

import com.facebook.api.feedtype.FeedType;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Loads one feed through its state machine: counts head load sessions, keeps the last fetch cause
 * and the listeners registered for the feed's data, and logs its transitions under the feed type.
 */
public class FeedProvider {
    public final ScopeSnapshot injector;

    public final FeedType feedType;

    public final EntryList cacheListenerManager = new EntryList();

    public final List listeners = new CopyOnWriteArrayList();

    public DbSessionState sessionState;

    public FeedDataChange lastFetchCause;

    public int headLoadSession;

    public boolean restartScheduled;

    public FeedProvider(InjectorLike injector, FeedType feedType) {
        this.injector = new ScopeSnapshot(27, injector);
        this.feedType = feedType;
    }

    public final void registerListener(Object listener) {
        if (listener != null && !this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    public final void log(String message) {
        Logger2.logDebug("FeedProvider", "%s: %s", this.feedType, message);
    }

    /**
     * Logs an event followed by its key/value pairs.
     */
    public final void logEvent(String event, String... keyValues) {
        StringBuilder builder = new StringBuilder(event);
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            builder.append(' ').append(keyValues[i]).append('=').append(keyValues[i + 1]);
        }
        log(builder.toString());
    }

    public void tearDown() {
        this.listeners.clear();
        this.sessionState = null;
        this.restartScheduled = false;
    }
}
