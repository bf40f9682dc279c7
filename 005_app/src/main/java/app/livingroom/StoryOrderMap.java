package app.livingroom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stories under their keys, with the stories also kept in a list sorted by the comparator so that
 * a story's position can be read and the stories walked in order.
 */
public final class StoryOrderMap {
    public final List<StoryInfo> entries = new ArrayList<>();
    private final Map<String, StoryInfo> byKey = new HashMap<>();
    private final Comparator<StoryInfo> comparator;

    public StoryOrderMap(Comparator<StoryInfo> comparator) {
        this.comparator = comparator;
    }

    public StoryInfo get(String key) {
        return this.byKey.get(key);
    }

    /** Puts the story under the key, replacing the one there, at its sorted place in the list. */
    public void put(String key, StoryInfo story) {
        remove(key);
        this.byKey.put(key, story);
        int index = Collections.binarySearch(this.entries, story, this.comparator);
        if (index < 0) {
            index = -index - 1;
        } else {
            // Equal stories keep the order they came in.
            while (index < this.entries.size() && this.comparator.compare(this.entries.get(index), story) == 0) {
                index++;
            }
        }
        this.entries.add(index, story);
    }

    public StoryInfo remove(String key) {
        StoryInfo story = this.byKey.remove(key);
        if (story != null) {
            this.entries.remove(indexOf(story));
        }
        return story;
    }

    /** The story's position in the sorted list, -1 when it is not kept. */
    public int indexOf(StoryInfo story) {
        for (int i = 0; i < this.entries.size(); i++) {
            if (this.entries.get(i) == story) {
                return i;
            }
        }
        return -1;
    }

    public int size() {
        return this.entries.size();
    }

    public boolean isEmpty() {
        return this.entries.isEmpty();
    }

    public void clear() {
        this.entries.clear();
        this.byKey.clear();
    }
}
