/*
 * Counts a feed unit's children: 1 for a StaticItem or StaticItemBase, the block list size for a
 * FeedItemWithList that has a block list, and 0 otherwise.
 */
package app.livingroom;

public final class ChildCountCounter implements ItemCounter {
    @Override
    public final int countItems(ComponentEventBase componentEventBase) {
        if ((componentEventBase instanceof StaticItem) || (componentEventBase instanceof StaticItemBase)) {
            return 1;
        }
        if ((componentEventBase instanceof FeedItemWithList) && ((FeedItemWithList) componentEventBase).blockList != null) {
            return ((FeedItemWithList) componentEventBase).blockList.items.size();
        }
        return 0;
    }
}
