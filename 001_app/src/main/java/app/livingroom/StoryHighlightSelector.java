package app.livingroom;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The story buckets picked out for the story viewer, by bucket id, in the order they were picked;
 * each keeps whether a launch picked it (true) or the tray did.
 */
public final class StoryHighlightSelector {
    public final ScopeSnapshot injector;
    public final Map<String, Boolean> selectedBuckets = new LinkedHashMap<>();

    public StoryHighlightSelector(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(2, injectorContext);
    }

    public static void select(StoryHighlightSelector selector, StoryBucket2 bucket, boolean fromLaunch) {
        String id = bucket.getId();
        if (id == null) {
            return;
        }
        synchronized (selector.selectedBuckets) {
            Boolean previous = selector.selectedBuckets.get(id);
            selector.selectedBuckets.put(id, fromLaunch || (previous != null && previous));
        }
    }
}
