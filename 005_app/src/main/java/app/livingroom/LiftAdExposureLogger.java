package app.livingroom;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Logs the opportunities of ad lift studies (service 33752): each story in a study is logged once
 * per process.
 */
public final class LiftAdExposureLogger {
    /** Story ids already logged. */
    public static final Set exposedEdgeIds = Collections.synchronizedSet(new HashSet());

    public final ScopeSnapshot injector;

    public LiftAdExposureLogger(InjectorContext injector) {
        this.injector = new ScopeSnapshot(3, injector);
    }
}
