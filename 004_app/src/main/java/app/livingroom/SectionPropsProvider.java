package app.livingroom;

import java.util.HashSet;
import java.util.Set;

/**
 * The render trace of the interest wizard picker (binding 8762): the running marker, if one was
 * started, and the ids of the steps still pending on it. One per app, shared by the picker's
 * fragment and its rows.
 */
public final class SectionPropsProvider {
    private static SectionPropsProvider instance;

    public PerformanceMarker marker;
    public final Set pendingIds = new HashSet();

    public static synchronized SectionPropsProvider create(InjectorLike injector) {
        if (instance == null) {
            instance = new SectionPropsProvider();
        }
        return instance;
    }

    public static SectionPropsProvider getInstance(InjectorLike injector) {
        return create(injector);
    }
}
