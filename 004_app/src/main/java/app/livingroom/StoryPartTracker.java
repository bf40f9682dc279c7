package app.livingroom;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** The stories a kind of part has handled, by story key, so each is handled once. */
public final class StoryPartTracker {
    private final Set<String> handled = Collections.synchronizedSet(new HashSet<String>());

    /** True the first time the story's props come by; false after, and for props with no key. */
    public final boolean markFirst(FeedProps props) {
        String key = StoryKeys.keyOf(props);
        return key != null && handled.add(key);
    }

    public final boolean contains(FeedProps props) {
        String key = StoryKeys.keyOf(props);
        return key != null && handled.contains(key);
    }

    public final void clear() {
        handled.clear();
    }
}
