package app.livingroom;

/**
 * The mutation that sets where a group is: its "input" carries the group's id, the actor, the source and the location ids (or the global-location flag).
 */
public final class UpdateLocationRequest extends GraphQLQuery2 {

  public UpdateLocationRequest() {
    super(UpdateLocationRequest.class, "group_update_location", "GroupUpdateLocationMutation");
  }
}
