package app.livingroom;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** The ids of the stories the feed has shown, and of those marked as seen since. */
public final class StoryIdCache {
    private final Set<String> shown = Collections.synchronizedSet(new HashSet<String>());
    private final Set<String> marked = Collections.synchronizedSet(new HashSet<String>());

    public StoryIdCache() {
    }

    public StoryIdCache(InjectorLike injector) {
        this();
    }

    public void add(String storyId) {
        this.shown.add(storyId);
    }

    public void mark(String storyId) {
        this.marked.add(storyId);
    }

    public boolean contains(String storyId) {
        return this.shown.contains(storyId);
    }

    public boolean isMarked(String storyId) {
        return this.marked.contains(storyId);
    }
}
