package app.livingroom;

/** The props of a group's member list: the group, and whether the list was opened from a notification. */
public final class GroupMemberListInput extends DataFetchProps {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String groupId;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean fromNotification;

    public GroupMemberListInput() {
        super("GroupMemberListProps");
    }

    /** The query of the group's members. */
    @Override
    public final FetchPolicyBuilder createQuery() {
        GraphQLQuery2 query = new GraphQLQuery2(com.facebook.graphservice.modelutil.GSTModelShape1S0000000.class, null, "GroupMemberListQuery");
        query.putVariable("group_id", this.groupId);
        query.putVariable("from_notification", this.fromNotification);
        return FetchPolicyBuilder.create(query).setCachePolicy(CachePolicy4.NETWORK_ONLY);
    }
}
