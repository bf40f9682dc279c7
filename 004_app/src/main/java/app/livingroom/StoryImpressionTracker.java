package app.livingroom;

import android.os.SystemClock;

import com.facebook.graphql.model.FeedUnit;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Follows what the viewer has seen of the feed's horizontal scroll units: which items of each unit
 * came into view, the stories that made an impression (once each), and how long each unit, by its
 * feed index, stays visible.
 */
public final class StoryImpressionTracker {
    private static volatile StoryImpressionTracker instance;

    private final Map<Integer, Set<Integer>> visibleItems = new HashMap<>();
    private final Set<String> impressedStories = new HashSet<>();
    private final Map<Integer, Long> visibleSince = new HashMap<>();
    private final Map<Integer, Object> visibleModels = new HashMap<>();
    private final Map<Integer, Long> visibleMs = new HashMap<>();

    public static StoryImpressionTracker getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (StoryImpressionTracker.class) {
                if (instance == null) {
                    instance = new StoryImpressionTracker();
                }
            }
        }
        return instance;
    }

    /** The item at index of the unit at sectionPosition came into view. */
    public synchronized void markVisible(int sectionPosition, int index) {
        Set<Integer> items = this.visibleItems.get(sectionPosition);
        if (items == null) {
            items = new HashSet<>();
            this.visibleItems.put(sectionPosition, items);
        }
        items.add(index);
    }

    /** Records the story's impression at its place; true only the first time the story is seen. */
    public synchronized boolean recordImpression(FeedUnit story, int parentPosition, int index) {
        markVisible(parentPosition, index);
        String key = story == null ? null : story.getOrderKey();
        return key != null && this.impressedStories.add(key);
    }

    /** The unit at feedIndex is on screen; its visible time runs from the first of these calls. */
    public synchronized void logVisible(Object model, int feedIndex) {
        this.visibleModels.put(feedIndex, model);
        if (!this.visibleSince.containsKey(feedIndex)) {
            this.visibleSince.put(feedIndex, SystemClock.uptimeMillis());
        }
    }

    /** The unit at feedIndex left the screen: the time it was visible is added to its total. */
    public synchronized void logInvisible(int feedIndex) {
        Long since = this.visibleSince.remove(feedIndex);
        this.visibleModels.remove(feedIndex);
        if (since != null) {
            Long total = this.visibleMs.get(feedIndex);
            this.visibleMs.put(feedIndex, (total == null ? 0L : total) + SystemClock.uptimeMillis() - since);
        }
    }
}
