/*
 * Implements the same marker contract as the direct loggers under marker id 36896773. It fetches
 * the QuickPerformanceLogger through ServiceLocator.getScoped on every call instead of holding
 * one. Every annotation value is sent as a string through annotateObject.
 */
package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

public final class ServiceMarkerLogger implements MarkerSink {
    /**
     * Scope snapshot searched on each call for the logger, so no logger is held between calls.
     */
    public ScopeSnapshot loggerProvider;
    public int instanceId = 0;

    public ServiceMarkerLogger(InjectorContext lp) {
        this.loggerProvider = new ScopeSnapshot(1, lp);
    }

    @Override
    public void configure(MarkerConfig lp) {
    }

    private void annotateObject(String str, Object obj) {
        // Null values, which only annotateString can pass, are dropped; ints and longs arrive
        // boxed and are sent as their decimal text.
        if (obj != null) {
            ((QuickPerformanceLogger) ServiceLocator.getScoped(0, 41587, this.loggerProvider)).markerAnnotate(36896773, this.instanceId, str, obj.toString());
        }
    }

    @Override
    public void annotateInt(String str, int i) {
        annotateObject(str, i);
    }

    @Override
    public void annotateLong(String str, long j) {
        annotateObject(str, j);
    }

    @Override
    public void annotateString(String str, String str2) {
        annotateObject(str, str2);
    }

    /**
     * The logger is looked up fresh for each point, just as for annotations.
     */
    @Override
    public void point(String str) {
        ((QuickPerformanceLogger) ServiceLocator.getScoped(0, 41587, this.loggerProvider)).markerPoint(36896773, this.instanceId, str);
    }

    @Override
    public boolean isOn() {
        // The result comes from whichever logger the scoped lookup returns at the time of the
        // call.
        return ((QuickPerformanceLogger) ServiceLocator.getScoped(0, 41587, this.loggerProvider)).isMarkerOn(36896773, this.instanceId);
    }
}
