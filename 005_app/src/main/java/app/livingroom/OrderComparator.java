/*
 * Orders Ordered items by getOrder, smallest first.
 */
package app.livingroom;

import java.util.Comparator;

public final class OrderComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        Ordered firstItem = (Ordered) first;
        Ordered secondItem = (Ordered) second;
        int firstOrder = firstItem.getOrder();
        int secondOrder = secondItem.getOrder();
        int comparison;
        if(firstOrder < secondOrder) {
            comparison = -1;
        } else if(firstOrder == secondOrder) {
            comparison = 0;
        } else {
            comparison = 1;
        }

        return comparison;
    }
}
