package app.livingroom;

/**
 * An admin's new order of a page's services: its "input" carries the page id and the service ids
 * in order.
 */
public final class AdminReorderInput extends GraphQLQuery2 {

  public AdminReorderInput() {
    super(AdminReorderInput.class, "admin_reorder_service_item", "AdminReorderServiceItemMutation");
  }
}
