package app.livingroom;

/**
 * An admin's delete of one service: its "input" carries the service id.
 */
public final class AdminDeleteInput extends GraphQLQuery2 {

  public AdminDeleteInput() {
    super(AdminDeleteInput.class, "service_delete_item", "ServiceDeleteItemMutation");
  }
}
