package app.livingroom;

import java.util.Comparator;

/**
 * Orders ranges by ascending start, by subtracting the starts; length is ignored.
 */
public final class RangeStartComparator2 implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        Range2 range = (Range2) obj;
        return range.start - ((Range2) obj2).start;
    }
}
