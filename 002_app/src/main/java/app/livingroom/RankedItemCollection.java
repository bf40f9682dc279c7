/*
 * Base for two list classes. Each operation is sent to the items of the concrete subclass.
 * RankedItemList adds and removes directly, while SortedItemList re-sorts after every add, so its
 * iteration follows RankedItem.compareTo.
 */
package app.livingroom;

import java.util.Collections;
import java.util.Iterator;

public abstract class RankedItemCollection implements Iterable {
    @Override // java.lang.Iterable
    public final Iterator iterator() {
        // Any subclass that is not a RankedItemList is cast to SortedItemList.
        if (this instanceof RankedItemList) {
            return ((RankedItemList) this).items.iterator();
        }
        return ((SortedItemList) this).items.iterator();
    }

    public final void clear() {
        if (this instanceof RankedItemList) {
            ((RankedItemList) this).items.clear();
        } else {
            ((SortedItemList) this).items.clear();
        }
    }

    public final boolean add(RankedItem rankedItem) {
        if (this instanceof RankedItemList) {
            return ((RankedItemList) this).items.add(rankedItem);
        }
        SortedItemList sortedItemList = (SortedItemList) this;
        sortedItemList.items.add(rankedItem);
        // Sorting the whole list on each add keeps it ordered. Rank or bonus changes made after an
        // insert are not reflected until the next add.
        Collections.sort(sortedItemList.items);
        return true;
    }

    public final boolean remove(RankedItem rankedItem) {
        if (this instanceof RankedItemList) {
            return ((RankedItemList) this).items.remove(rankedItem);
        }
        // ArrayList.remove matches by RankedItem.equals, so it drops the first item with the same
        // group and the same ranking totals.
        return ((SortedItemList) this).items.remove(rankedItem);
    }
}
