package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Times the steps of a feed video's lifecycle (prepare, bind, mount) as performance markers, one
 * instance per step run, noting whether the step ran on the main thread and for which player
 * origin.
 */
public final class VideoMountPerfLogger {
    private final ScopeSnapshot injector;
    /** The markers started and not yet ended, by instance key. */
    private final Map<Integer, Integer> openMarkers = new ConcurrentHashMap<>();

    public VideoMountPerfLogger(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(1, injectorContext);
    }

    private QuickPerformanceLogger qpl() {
        return (QuickPerformanceLogger) ServiceLocator.get(0, 41587, injector);
    }

    public final void markerStart(int markerId, int instanceKey, boolean onMainThread, PlayerOrigin playerOrigin) {
        QuickPerformanceLogger qpl = qpl();
        qpl.markerStart(markerId, instanceKey);
        qpl.markerAnnotate(markerId, instanceKey, "main_thread", String.valueOf(onMainThread));
        if (playerOrigin != null) {
            qpl.markerAnnotate(markerId, instanceKey, "player_origin", playerOrigin.origin);
        }
        openMarkers.put(instanceKey, markerId);
    }

    public final void markerEnd(int markerId, int instanceKey) {
        openMarkers.remove(instanceKey);
        qpl().markerEnd(markerId, instanceKey, (short) 2);
    }

    /** Drops the marker left open under the instance key, when one is. */
    public final void resetMarker(int instanceKey) {
        Integer markerId = openMarkers.remove(instanceKey);
        if (markerId != null) {
            qpl().markerCancel(markerId, instanceKey);
        }
    }
}
