package app.livingroom;

/**
 * Sets the order of a page's services: its "input" carries the viewer's user id, the page id and
 * the service ids in order.
 */
public final class ReorderInput extends GraphQLQuery2 {

  public ReorderInput() {
    super(ReorderInput.class, "reorder_service_item", "ReorderServiceItemMutation");
  }
}
