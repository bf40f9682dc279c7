package app.livingroom;

import java.util.HashSet;
import java.util.Set;

/**
 * Logs that a page admin was shown the add-to-story button on one of the page's stories, once per
 * story and experiment universe.
 */
public final class AdminAddButtonLogger {
    private final ScopeSnapshot scope;
    private final Set<String> logged = new HashSet<>();

    public AdminAddButtonLogger(InjectorContext injectorContext) {
        this.scope = new ScopeSnapshot(1, injectorContext);
    }

    public final void log(String storyId, String universe) {
        synchronized (this.logged) {
            if (!this.logged.add(universe + ':' + storyId)) {
                return;
            }
        }
        AnalyticsEvent2 event = new AnalyticsEvent2("pages_stories_admin_add_button_exposure");
        event.addParameter("story_id", storyId);
        event.addParameter("universe", universe);
        ((AnalyticsLogger4) ServiceLocator.getService(0, 33633, this.scope)).log(event);
    }
}
