/*
 * Tracks which surfaces are on screen in an enum set, and isActive checks membership in that set.
 */
package app.livingroom;

import android.os.Handler;
import android.os.Looper;

import java.util.EnumSet;
import java.util.Set;

/** The surfaces on screen now; changed on the UI thread only. */
public final class ActiveSurfaceTracker {
    public final ScopeSnapshot injectionContext;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * EnumSet has no locking of its own, which is why it must only change on the main-looper
     * thread the handler posts to.
     */
    public final Set<SurfaceId> activeSurfaces = EnumSet.noneOf(SurfaceId.class);

    public ActiveSurfaceTracker(InjectorLike injector) {
        this.injectionContext = new ScopeSnapshot(2, injector);
    }

    public final boolean isActive(SurfaceId surface) {
        return activeSurfaces.contains(surface);
    }
}
