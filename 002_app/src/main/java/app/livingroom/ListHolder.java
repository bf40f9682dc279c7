package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class ListHolder {
   public ImmutableList items;

   public ListHolder() {
      // Starts as the shared EMPTY list rather than null.
      this.items = EmptyListHolder.EMPTY;
   }
}
