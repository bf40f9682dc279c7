package X;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import app.livingroom.InjectorLike;
import app.livingroom.ScopeSnapshot;

/** Keeps the ids of the publish sessions restarted, so the composer that hears the restart knows it. */
public final class PublishRestartHelper {
    public final ScopeSnapshot injectionContext;
    public final Set<String> restartedRequests = Collections.synchronizedSet(new HashSet<String>());

    public PublishRestartHelper(InjectorLike injector) {
        this.injectionContext = new ScopeSnapshot(2, injector);
    }

    public static void registerRestart(PublishRestartHelper helper, String requestId) {
        helper.restartedRequests.add(requestId);
    }
}
