/*
 * Live event that also has a sticky flag and an integer sort order, which ItemOrderComparator
 * uses.
 */
package app.livingroom;

public interface OrderedItem extends LiveEvent {
   boolean isSticky();

   int getSortOrder();
}
