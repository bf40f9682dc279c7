/*
 * Keeps the evaluators built so far in a HashMap keyed by model name, guarded by the map's own
 * monitor. Next to the map it holds the shared scheduler, performance logger, gatekeepers and
 * model names. It also builds its own ModelStore from the cache directory and user id.
 */
package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/** The evaluators built so far, by model name; callers put under the lock of evaluators. */
public final class EvaluatorCache {
    public final Scheduler scheduler;
    public final QuickPerformanceLogger logger;
    public final GatekeeperStore gatekeepers;
    public final ModelNames modelNames;
    public final ModelStore modelStore;
    public final Map<String, ModelStatsLogger> evaluators = new HashMap<>();

    public EvaluatorCache(File cacheDir, String userId, ModelNames modelNames, Scheduler scheduler, QuickPerformanceLogger logger, GatekeeperStore gatekeepers) {
        this.modelStore = new ModelStore(cacheDir, userId);
        this.modelNames = modelNames;
        this.scheduler = scheduler;
        this.logger = logger;
        this.gatekeepers = gatekeepers;
    }

    /**
     * Returns null when no evaluator has been stored under that name yet.
     */
    public final ModelStatsLogger get(String modelName) {
        synchronized (this.evaluators) {
            return this.evaluators.get(modelName);
        }
    }
}
