/*
 * Holds an immutable item list together with the injector, arguments and shape factory it was
 * built with. The three-argument constructor first chains to the no-argument one, so items starts
 * as EmptyListHolder.EMPTY. Every field is public and mutable.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.collect.ImmutableList;

public final class ListHolder {
   public ImmutableList items;

   public InjectorLike injector;
   public ListArgs args;
   public APAProviderShape0S0000000 shapeFactory;

   public ListHolder(InjectorLike injector, ListArgs args, APAProviderShape0S0000000 shapeFactory) {
      this();
      this.injector = injector;
      this.args = args;
      this.shapeFactory = shapeFactory;
   }

   public ListHolder() {
      this.items = EmptyListHolder.EMPTY;
   }
}
