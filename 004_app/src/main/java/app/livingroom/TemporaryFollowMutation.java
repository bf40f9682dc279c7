package app.livingroom;

/**
 * The mutation that makes the viewer follow a group for a while: its "input" carries the group's
 * id and where the follow was made.
 */
public final class TemporaryFollowMutation extends GraphQLQuery2 {

  public TemporaryFollowMutation() {
    super(TemporaryFollowMutation.class, "group_temporary_follow", "GroupTemporaryFollowMutation");
  }
}
