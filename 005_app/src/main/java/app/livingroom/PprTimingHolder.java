package app.livingroom;

/**
 * The view timing of one tracked unit. Once both ends are set, persisting records how long the
 * unit stayed in view.
 */
public class PprTimingHolder extends PprTimingState {
    public final PprTiming timing = new PprTiming();
    public long viewDurationMs = -1L;

    public static void persistTiming(PprTimingState state) {
        PprTimingHolder holder = (PprTimingHolder) state;
        PprTiming timing = holder.timing;
        if (timing.startMs != -1L && timing.endMs != -1L) {
            holder.viewDurationMs = timing.endMs - timing.startMs;
        }
    }
}
