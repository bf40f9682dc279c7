package app.livingroom;

import java.util.List;

/**
 * Wrapper around a list of items.
 */
public final class ItemList {
   public final List items;

   public ItemList(List items) {
      this.items = items;
   }
}
