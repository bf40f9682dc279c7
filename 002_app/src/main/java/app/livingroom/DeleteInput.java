package app.livingroom;

/**
 * Deletes one service of a page: its "input" carries the viewer's user id and the service id.
 */
public final class DeleteInput extends GraphQLQuery2 {

  public DeleteInput() {
    super(DeleteInput.class, "delete_service_item", "DeleteServiceItemMutation");
  }
}
