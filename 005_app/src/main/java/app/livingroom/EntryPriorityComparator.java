/*
 * Orders map entries whose values are FeedUnitMeta by ascending priority and breaks ties with the
 * String keys' natural order; for example, priorities 1 and 3 give a negative result whatever the
 * keys are.
 */
package app.livingroom;

import java.util.Comparator;
import java.util.Map;

public final class EntryPriorityComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        Map.Entry entry = (Map.Entry) obj;
        Map.Entry entry2 = (Map.Entry) obj2;
        int priority = ((FeedUnitMeta) entry.getValue()).priority;
        int priority2 = ((FeedUnitMeta) entry2.getValue()).priority;
        if (priority != priority2) {
            return ((FeedUnitMeta) entry.getValue()).priority - ((FeedUnitMeta) entry2.getValue()).priority;
        }
        return ((String) entry.getKey()).compareTo((String) entry2.getKey());
    }
}
