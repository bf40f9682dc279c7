/*
 * Orders map entries keyed by OverlayGeometry by ascending sort index, with equal indices
 * comparing as 0. A key of any other type throws ClassCastException, and compareTo cannot overflow
 * at extreme index values.
 */
package app.livingroom;

import java.util.Comparator;
import java.util.Map;

public final class OverlayOrderComparator implements Comparator {

    @Override
    public final int compare(
            Object lhs,
            Object rhs) {
        Map.Entry lhsEntry = (Map.Entry) lhs;
        Map.Entry rhsEntry = (Map.Entry) rhs;
        return Integer.valueOf(((OverlayGeometry) lhsEntry.getKey()).getSortIndex())
                .compareTo(Integer.valueOf(((OverlayGeometry) rhsEntry.getKey()).getSortIndex()));
    }
}
