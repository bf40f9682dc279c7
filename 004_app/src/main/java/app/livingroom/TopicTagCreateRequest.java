package app.livingroom;

/**
 * The mutation that creates a post topic in a group: its "data" carries the actor, the group's id and the topic's name.
 */
public final class TopicTagCreateRequest extends GraphQLQuery2 {

  public TopicTagCreateRequest() {
    super(TopicTagCreateRequest.class, "group_create_topic_tag", "GroupCreateTopicTagMutation");
  }
}
