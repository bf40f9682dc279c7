/*
 * One static merge method; duplicates are judged by UTF16Range.equals.
 */
package app.livingroom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** Merges two lists of text ranges into one, ordered by start, each range once. */
public final class ListMerger {
    private ListMerger() {
    }

    /**
     * If either list is null or empty, the other is returned as is rather than copied, so the
     * result may be one of the inputs or null.
     */
    public static List merge(List first, List second) {
        if (second == null || second.isEmpty()) {
            return first;
        }
        if (first == null || first.isEmpty()) {
            return second;
        }
        List<UTF16Range> merged = new ArrayList<>(first);
        for (Object range : second) {
            if (!merged.contains(range)) {
                merged.add((UTF16Range) range);
            }
        }
        // Orders by start, then by length: ranges (start 5, length 2) and (5, 4) follow (3, 9),
        // with the shorter one first.
        Collections.sort(merged, new Comparator<UTF16Range>() {
            @Override
            public int compare(UTF16Range a, UTF16Range b) {
                return a.start != b.start ? Integer.compare(a.start, b.start) : Integer.compare(a.length, b.length);
            }
        });
        return merged;
    }
}
