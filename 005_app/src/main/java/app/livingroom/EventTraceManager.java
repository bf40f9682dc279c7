package app.livingroom;

import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

/**
 * Keeps the trace of the navigation in progress, and closes it when it times out.
 */
public final class EventTraceManager {
    public final ScopeSnapshot scope;
    public EventTraceContext context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            synchronized (EventTraceManager.this) {
                if (context != null) {
                    context.open = false;
                }
            }
        }
    };

    public EventTraceManager(InjectorLike injector) {
        this.scope = new ScopeSnapshot(4, injector);
    }

    /** Whether a trace is open. */
    public static boolean isActive(EventTraceManager manager) {
        return manager.context != null && manager.context.isOpen();
    }

    public static String newTraceId() {
        return UUID.randomUUID().toString();
    }

    /** Closes the open trace; its values are kept until it is dropped. */
    public static void reset(EventTraceManager manager) {
        if (manager.context != null) {
            manager.context.open = false;
        }
    }

    /** Puts the trace's values on event; sequence, when not -1, numbers the event in the trace. */
    public final void logLegacy(AnalyticsEvent2 event, int sequence) {
        EventTraceContext context = this.context;
        if (context != null) {
            for (EventTraceEntry entry : context.getEntries()) {
                event.putString(entry.key, entry.value);
            }
        }
        if (sequence != -1) {
            event.putInt("sequence", sequence);
        }
    }
}
