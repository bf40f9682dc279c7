package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

/**
 * Where an attachment's editing finds the perf logger it marks its steps in.
 */
public final class EditMarkerManager {
    public final ScopeSnapshot scope;
    public final QuickPerformanceLogger qpl;

    public EditMarkerManager(InjectorLike injector) {
        this.scope = new ScopeSnapshot(1, injector);
        this.qpl = (QuickPerformanceLogger) ServiceLocator.getService(0, 41587, this.scope);
    }

    public static EditMarkerManager get(InjectorLike injector) {
        return new EditMarkerManager(injector);
    }
}
