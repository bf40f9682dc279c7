/*
 * Cost for stories-style positions. Content behind the current vertical position, or at or before
 * the current horizontal position on the same vertical, costs 60000. Otherwise the cost is
 * unitCost per unit of combined vertical and horizontal distance.
 */
package app.livingroom;

public final class StoriesCostModel implements CostModel {
    /**
     * Set to 400 on the first call while negative; a value of 0 or more set beforehand is kept.
     */
    public int unitCost = -1;

    @Override
    public final int computeCost(ScrollPosition scrollPosition, PrefetchContent prefetchContent) {
        // Throws for priorities outside -1 to 4 before any cost is computed.
        PriorityChecks.checkPriority(prefetchContent.priority);
        prefetchContent.getId();
        int currentVertical = scrollPosition.vertical;
        int currentHorizontal = scrollPosition.horizontal;
        ScrollPosition contentPosition = prefetchContent.position;
        int contentVertical = contentPosition.vertical;
        int contentHorizontal = contentPosition.horizontal;
        int contentThird = contentPosition.third;
        int verticalDelta = contentVertical - currentVertical;
        if (verticalDelta >= 0) {
            int horizontalDelta;
            if (verticalDelta == 0) {
                // Same vertical: current 2,4 and content 2,6 give 2 × 400 = 800, while content at
                // 2,4 gives 60000.
                horizontalDelta = contentHorizontal - currentHorizontal;
                if (horizontalDelta <= 0) {
                    return 60000;
                }
            } else {
                // On a later vertical, horizontal distance is measured from the content's own
                // third coordinate, floored at 0. Current 2,4 and content 3,5,1 give 4 + 1 = 5, so
                // the cost is 2000.
                horizontalDelta = contentHorizontal - Math.max(0, contentThird);
            }
            int distance = Math.abs(horizontalDelta) + Math.abs(verticalDelta);
            if (this.unitCost < 0) {
                this.unitCost = 400;
            }
            return distance * this.unitCost;
        }
        return 60000;
    }
}
