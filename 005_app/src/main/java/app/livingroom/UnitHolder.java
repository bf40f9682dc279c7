/*
 * Holds a FeedUnitCollectionManager reference, fixed at construction.
 */
package app.livingroom;

public final class UnitHolder {
    public final FeedUnitCollectionManager target;

    public UnitHolder(FeedUnitCollectionManager target) {
        this.target = target;
    }
}
