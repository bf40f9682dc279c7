/*
 * Orders map entries by integer value, largest first, for ranking counts.
 */
package app.livingroom;

import java.util.Comparator;
import java.util.Map;

public final class EntryCountComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        Map.Entry entry1 = (Map.Entry) o1;
        Map.Entry entry2 = (Map.Entry) o2;
        // Computes entry2 minus entry1, so values 5 and 2 give -3 and the 5 entry sorts first;
        // values must be Integers.
        return ((Integer) entry2.getValue()).intValue() - ((Integer) entry1.getValue()).intValue();
    }
}
