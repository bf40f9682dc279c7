/*
 * Same scoped-lookup marker logging as ServiceMarkerLogger, differing only in marker id 36896776.
 * The logger is looked up on each call, and every annotation is converted to a string, with nulls
 * dropped.
 */
package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

public final class ServiceMarkerLoggerNoDefault implements MarkerSink {
    /**
     * Searched on every call through ServiceLocator.getScoped; this class holds no logger
     * reference.
     */
    public ScopeSnapshot loggerProvider;
    public int instanceId = 0;

    public ServiceMarkerLoggerNoDefault(InjectorContext lp) {
        this.loggerProvider = new ScopeSnapshot(1, lp);
    }

    @Override
    public void configure(MarkerConfig lp) {
    }

    private void annotateObject(String str, Object obj) {
        // A null string annotation is skipped; int and long values are boxed and sent through
        // toString.
        if (obj != null) {
            ((QuickPerformanceLogger) ServiceLocator.getScoped(0, 41587, this.loggerProvider)).markerAnnotate(36896776, this.instanceId, str, obj.toString());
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
     * Points go to the same marker id and instance as annotations.
     */
    @Override
    public void point(String str) {
        ((QuickPerformanceLogger) ServiceLocator.getScoped(0, 41587, this.loggerProvider)).markerPoint(36896776, this.instanceId, str);
    }

    @Override
    public boolean isOn() {
        // Asks the scoped logger directly, so its answer can change between calls.
        return ((QuickPerformanceLogger) ServiceLocator.getScoped(0, 41587, this.loggerProvider)).isMarkerOn(36896776, this.instanceId);
    }
}
