package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/**
 * Watches the user-scoped story sources for a second instance under one viewer: keeps a short id
 * for each viewer context it has seen, a history of the contexts in the order they came, and the
 * instances registered under each viewer.
 */
public final class StoryViewerFetchController {
    public final ScopeSnapshot injectionScope;
    public final StringBuilder history = new StringBuilder();
    public final Map viewerContextIds = new HashMap();
    public int nextContextId;
    public final InstanceRegistry instances = new InstanceRegistry();

    public StoryViewerFetchController(InjectorContext injectorContext) {
        this.injectionScope = new ScopeSnapshot(3, injectorContext);
    }

    public final synchronized String describeHistory() {
        return this.history.toString();
    }
}
