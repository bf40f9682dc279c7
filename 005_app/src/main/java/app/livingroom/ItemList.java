package app.livingroom;

import java.util.Iterator;
import java.util.List;

/**
 * Wrapper around a list of items.
 */
public final class ItemList implements Iterable {
   public final List items;

   public ItemList(List items) {
      this.items = items;
   }

   @Override
   public Iterator iterator() {
      return items.iterator();
   }
}
