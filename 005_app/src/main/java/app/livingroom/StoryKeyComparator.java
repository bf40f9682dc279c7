package app.livingroom;

import java.util.Comparator;

/**
 * Orders stories as the feed shows them: the greater story key first; stories without a key go last.
 */
public final class StoryKeyComparator implements Comparator<StoryInfo> {
    @Override
    public int compare(StoryInfo first, StoryInfo second) {
        if (first.storyKey == null) {
            return second.storyKey == null ? 0 : 1;
        }
        if (second.storyKey == null) {
            return -1;
        }
        return second.storyKey.compareTo(first.storyKey);
    }
}
