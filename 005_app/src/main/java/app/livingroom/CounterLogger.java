/*
 * Singleton that accumulates named counters grouped by category, keeping a count, a sum and a sum
 * of squares for each name. The first time a category is seen, a CounterSnapshot for it is
 * registered under the key "data" in the scheduler's per-category logger map; that snapshot can
 * later drain the category. Two locks guard the state: countersByCategory protects the counter
 * maps, and the scheduler's loggersLock protects its registration map.
 */
package app.livingroom;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.analytics.counterlogger.CommunicationScheduler;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

@Singleton
public final class CounterLogger {
    private static volatile CounterLogger INSTANCE;
    public final Map countersByCategory = new HashMap();
    public final CommunicationScheduler scheduler;

    /**
     * Creates the shared instance lazily under the class lock. It is built only when
     * ScopeGuard.enter returns a guard, and that guard is exited even if construction throws.
     */
    public static final CounterLogger getInstance(InjectorContext injectorContext) {
        if (INSTANCE == null) {
            synchronized (CounterLogger.class) {
                ScopeGuard guard = ScopeGuard.enter(INSTANCE, injectorContext);
                if (guard != null) {
                    try {
                        INSTANCE = new CounterLogger(CommunicationScheduler.getInstance(injectorContext.getApplicationInjector()));
                    } finally {
                        guard.exit();
                    }
                }
            }
        }
        return INSTANCE;
    }

    private CounterLogger(CommunicationScheduler communicationScheduler) {
        scheduler = communicationScheduler;
    }

    public final void incrementCoreCounter(String name) {
        addCounter(name, (long) 1, "core_counters");
    }

    public final void incrementCounter(String name) {
        addCounter(name, (long) 1, "counters");
    }

    /**
     * Example: two calls with name "x" and value 3 in one category leave count 2, sum 6 and
     * sumOfSquares 18. The category's map is created under the lock before registration, so a
     * second caller sees the category as known and skips registering it.
     */
    public final void addCounter(String name, long value, String category) {
        boolean known;
        synchronized (countersByCategory) {
            known = countersByCategory.containsKey(category);
            if (!known) {
                countersByCategory.put(category, new HashMap());
            }
        }
        if (!known) {
            // first counter of this category: register a snapshot with the scheduler
            synchronized (this) {
                CommunicationScheduler communicationScheduler = scheduler;
                CounterSnapshot snapshot = new CounterSnapshot(this, category);
                synchronized (communicationScheduler.loggersLock) {
                    Map loggers = communicationScheduler.loggersByCategory;
                    Map categoryLoggers = (Map) loggers.get(category);
                    if (categoryLoggers == null) {
                        categoryLoggers = new HashMap();
                        loggers.put(category, categoryLoggers);
                    }
                    CounterSnapshot existing = (CounterSnapshot) categoryLoggers.get("data");
                    // If a different snapshot is already registered for this category, it is kept
                    // and only a warning is logged.
                    if (existing != null && existing != snapshot) {
                        Logger2.warn(CommunicationScheduler.TAG, "Duplicate Logger Registration");
                    } else {
                        categoryLoggers.put("data", snapshot);
                    }
                }
            }
        }
        synchronized (countersByCategory) {
            Map map = (Map) countersByCategory.get(category);
            if (!map.containsKey(name)) {
                map.put(name, new CounterStats());
            }
            CounterStats counterStats = (CounterStats) map.get(name);
            counterStats.count++;
            counterStats.sum += value;
            counterStats.sumOfSquares += value * value;
        }
    }
}
