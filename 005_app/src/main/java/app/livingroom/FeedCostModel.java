/*
 * Feed cost is 400 per row between the current and content vertical positions, or 60000 when the
 * content is more than one row behind.
 */
package app.livingroom;

public final class FeedCostModel implements CostModel {
    @Override
    public final int computeCost(ScrollPosition scrollPosition, PrefetchContent prefetchContent) {
        int currentVertical = scrollPosition.vertical;
        int verticalDelta = prefetchContent.position.vertical - currentVertical;
        // Example: content at row 3 with the current row at 5 gives delta -2 and the 60000 cost;
        // delta -1 gives 400.
        if (verticalDelta < -1) {
            return 60000;
        }
        return Math.abs(verticalDelta) * 400;
    }
}
