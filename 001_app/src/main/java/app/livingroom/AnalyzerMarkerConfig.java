/*
 * Pairs the performance logger fetched from the injector with a mutable tag that callers set
 * before use, as MediaAnalyzerFactory does.
 */
package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

public final class AnalyzerMarkerConfig {
    public final QuickPerformanceLogger perfLogger;
    public String tag;

    public AnalyzerMarkerConfig(InjectorContext injectorContext) {
        this.perfLogger = QuickPerformanceLoggerModule.getInstance(injectorContext);
    }
}
