/*
 * Holds the QuickPerformanceLogger obtained from the injector, for the providers that build
 * QplPerfLogger instances.
 */
package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

public final class QplHolder {
    public final QuickPerformanceLogger logger;

    public QplHolder(InjectorContext injectorContext) {
        this.logger = PerfLoggerProvider2.getInstance(injectorContext);
    }
}
