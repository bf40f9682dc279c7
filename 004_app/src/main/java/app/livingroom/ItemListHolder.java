/*
 * A scoped component that also carries the given list of items, stored by reference.
 */
package app.livingroom;

import java.util.List;

public final class ItemListHolder extends ScopedComponent {

  public final List items;

  public ItemListHolder(ComponentProps2 props, List items, TemplateContext scope) {
    super(props, scope);
    this.items = items;
  }

}
