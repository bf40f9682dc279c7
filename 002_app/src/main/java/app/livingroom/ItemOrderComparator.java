/*
 * Orders OrderedItem objects by ascending sort order.
 */
package app.livingroom;

import java.util.Comparator;

public final class ItemOrderComparator implements Comparator {
   @Override
   public final int compare(Object o, Object o2) {
      // For example, sort orders 2 and 5 give -3, so the first item sorts first.
      return ((OrderedItem) o).getSortOrder() - ((OrderedItem) o2).getSortOrder();
   }
}
