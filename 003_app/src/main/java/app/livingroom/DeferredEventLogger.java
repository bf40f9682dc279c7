package app.livingroom;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

/**
 * A logger that starts caching the analytics log events and sends them out when instructed.
 */
@Singleton
public final class DeferredEventLogger implements Initializable {
  /**
   * Volatile so the unlocked null check in getInstance sees a fully built instance published by
   * another thread.
   */
  private static volatile DeferredEventLogger instance;

  /**
   * Non-null while buffering. init() sets it to null once drained, and log() then writes straight
   * to the FunnelLogger. Volatile so log()'s unlocked check sees that switch.
   */
  public volatile List<LogEntry> pendingEntries = new ArrayList<>();

  public ScopeSnapshot dispatcher;

  private DeferredEventLogger(final InjectorContext context) {
    dispatcher = new ScopeSnapshot(2, context);
  }

  public static final DeferredEventLogger getInstance(final InjectorContext context) {
    // Double checked locking.
    if (instance == null) {
      synchronized (DeferredEventLogger.class) {
        // When no guard is returned nothing is built, so this method can return null.
        final ScopeGuard guard = ScopeGuard.enterLevelSharedSafe(instance, context);

        if (guard != null) {
          try {
            InjectorContext application = context.getApplicationInjector();

            // Built with the application injector, not the caller's context.
            instance = new DeferredEventLogger(application);
          } finally {
            // Released in finally so a throwing constructor still leaves the scope.
            guard.release();
          }
        }
      }
    }

    return instance;
  }

  /**
   * @param message The message to log.
   * @param shouldFlush Whether to flush the channel after logging.
   */
  public final void log(String message, boolean shouldFlush) {
    if (pendingEntries != null) {
      synchronized(this) {
        // The entries may have been flushed while we were waiting on the lock.
        if (pendingEntries != null) {
          // Time is taken at buffering time, so replayed events keep it through logEventWithTime
          // in init().
          long loggingTimeMs = ((Clock5) ServiceLocator.get(1, 17468, dispatcher)).now();
          pendingEntries.add(new LogEntry(message, shouldFlush, loggingTimeMs));
          return;
        }
      }
    }

    final FunnelLogger l = (FunnelLogger) ServiceLocator.get(0, 49375, dispatcher);
    AnalyticsEvent4 event = EventChannelHolder.CHANNEL;
    l.logEvent(event, message);
    if (shouldFlush) {
      l.flush(event);
    }
  }

  @Override
  public final void init() {
    // Each pass swaps the buffer out under the lock and replays it outside the lock. Calls to
    // log() made during a replay land in the fresh list and are picked up on the next pass. The
    // loop ends only after the list is seen empty under the lock.
    while (true) {
      List<LogEntry> events = new ArrayList<>();

      synchronized(this) {
        if (pendingEntries == null || pendingEntries.isEmpty()) {
          // Indicate to future callers to log using the real path.
          pendingEntries = null;
          break;
        }

        final List<LogEntry> tmp = events;
        events = pendingEntries;
        pendingEntries = tmp;
      }

      final int count = events.size();
      for (int i = 0; i < count; i++) {
        final LogEntry e = events.get(i);

        // Compared by reference against the sentinel; only that exact object goes to logEmpty.
        if (LogEntry.EMPTY == e) {
          final FunnelLogger l = (FunnelLogger) ServiceLocator.get(0, 49375, dispatcher);
          AnalyticsEvent4 event = EventChannelHolder.CHANNEL;
          l.logEmpty(event);
        } else {
          final FunnelLogger l = (FunnelLogger) ServiceLocator.get(0, 49375, dispatcher);
          AnalyticsEvent4 event = EventChannelHolder.CHANNEL;
          l.logEventWithTime(event, e.message, null, null, e.timestamp);
          if (e.flush) {
            l.flush(event);
          }
        }
      }

      events.clear();
    }
  }
}
