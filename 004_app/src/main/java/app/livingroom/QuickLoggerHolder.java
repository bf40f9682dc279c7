/*
 * Holds the QuickPerformanceLogger that PerfLoggerProvider2 returns for the given injector
 * context.
 */
package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

public final class QuickLoggerHolder {
    public final QuickPerformanceLogger quickLogger;

    public QuickLoggerHolder(InjectorContext ctx) {
        this.quickLogger =
                PerfLoggerProvider2.getLogger(ctx);
    }
}
