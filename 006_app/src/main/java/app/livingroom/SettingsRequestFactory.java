package app.livingroom;

/**
 * Makes the query for the viewer's notification settings in a group.
 */
public final class SettingsRequestFactory {
    public SettingsRequestFactory(InjectorLike injector) {
    }

    public final GraphQLRequest createRequest(String groupId) {
        GraphQLQuery2 query = new GraphQLQuery2(null, null, "GroupNotificationSettingsQuery");
        query.putStringArgument("group_id", groupId);
        return GraphQLRequest.build(query);
    }
}
