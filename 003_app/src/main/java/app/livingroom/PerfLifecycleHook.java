package app.livingroom;

/**
 * Runs at the start and the end of a measured span of the perf logger.
 */
public interface PerfLifecycleHook {
    void onStart(PerfLogger perfLogger, int perfEventsTag);

    void onEnd(PerfLogger perfLogger, int perfEventsTag);
}
