package app.livingroom;

/**
 * The props of the admin activity log's filter item picker: the group whose people it lists,
 * whether it lists only admins and moderators, and the item picked before, if any.
 */
public final class ItemPickerComponent extends DataFetchProps {
    public String groupFeedId;
    public String preselectId;
    public boolean adminModeratorFilter;

    public ItemPickerComponent() {
        super("ItemPickerComponent");
    }

    public static ItemPickerComponentBuilder create(ComponentContext2 context) {
        return new ItemPickerComponentBuilder(new ItemPickerComponent());
    }

    /** The query of the people the picker offers. */
    @Override
    public final FetchPolicyBuilder createQuery() {
        GraphQLQuery2 query = new GraphQLQuery2(com.facebook.graphservice.modelutil.GSTModelShape1S0000000.class, null, "GroupsAdminActivityLogFilterItemsQuery");
        query.putVariable("group_id", this.groupFeedId);
        query.putVariable("admin_moderator_filter", this.adminModeratorFilter);
        return FetchPolicyBuilder.create(query).setCachePolicy(CachePolicy4.NETWORK_ONLY);
    }
}
