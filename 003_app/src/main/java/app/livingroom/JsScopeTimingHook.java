/*
 * Performance hook that works only while logging is enabled. It records a clock reading at start
 * and, at end, annotates the event under "js_scope_enters" with half the ticks elapsed.
 */
package app.livingroom;

import app.livingroom.Clock.MonotonicClock;

public final class JsScopeTimingHook implements PerfLifecycleHook {
    private long startTime = 0;
    private final QuickPerfConfig config;

    public JsScopeTimingHook(InjectorContext injectorContext) {
        this.config = QuickPerfConfig.from(injectorContext);
    }

    @Override
    public final void onStart(PerfLogger perfLogger, int perfEventsTag) {
        if (this.config.enabledLogger != null) {
            this.startTime = MonotonicClock.ticks;
        }
    }

    @Override
    public final void onEnd(PerfLogger perfLogger, int perfEventsTag) {
        if (this.config.enabledLogger != null) {
            // For example, 100 ticks at start and 140 at end annotate 20. If logging was off at
            // start, startTime keeps its last value, which begins at 0.
            perfLogger.annotateLong(perfEventsTag, "js_scope_enters", (MonotonicClock.ticks - this.startTime) / 2);
        }
    }
}
