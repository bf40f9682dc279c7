/*
 * Supplies the ordering UploadJob uses to pick which pending segments to submit first.
 */
package app.livingroom;

import java.util.Comparator;

// Orders segments by priority, then by offset.
public final class SegmentComparator implements Comparator<UploadSegment> {
    public static final SegmentComparator INSTANCE = new SegmentComparator();

    @Override
    public final int compare(UploadSegment first, UploadSegment second) {
        if (first.equals(second)) {
            return 0;
        }
        // Lower priority values sort first: mValue 1 against 3 gives -2.
        int i = first.priority.mValue - second.priority.mValue;
        if (i != 0) {
            return i;
        }
        // Unequal segments with the same offset yield -1 rather than 0, so a TreeSet keeps both
        // instead of dropping one as a duplicate.
        return first.offset - second.offset > 0 ? 1 : -1;
    }
}
