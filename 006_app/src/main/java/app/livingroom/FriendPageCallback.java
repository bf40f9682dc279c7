/*
 * Turns a GraphQL result into a FriendListResult. When the result's state is a
 * GSTModelShape1S0000000 connection, each usable node becomes one FriendModel and the page_info
 * model is carried along. The original result is kept as metadata. Anything else gives an empty
 * page, so the list can still finish its load.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

/**
 * Makes one fetched page of friends into the page the list shows: a row for each person node and
 * the page info the next fetch continues from. A searchable list keeps only people with a name.
 */
public final class FriendPageCallback implements Function<Object, Object> {
    public final FriendListFragment fragment;
    public final FriendListType listType;
    public final boolean searchable;

    public FriendPageCallback(FriendListFragment fragment, FriendListType listType, boolean searchable) {
        this.fragment = fragment;
        this.listType = listType;
        this.searchable = searchable;
    }

    @Override
    public final Object apply(Object input) {
        GraphQLResult result = (GraphQLResult) input;
        Object value = result == null ? null : result.mState;
        // A null result, or a state of any other type, gives no rows and null page info, but the
        // result is still kept as metadata.
        if (!(value instanceof GSTModelShape1S0000000)) {
            return new FriendListResult(ImmutableList.of(), null, result);
        }
        GSTModelShape1S0000000 connection = (GSTModelShape1S0000000) value;
        ImmutableList.Builder items = ImmutableList.builder();
        // Fields are looked up by the hash of their name. A missing nodes list leaves the page
        // with no rows, but page_info is still read below.
        ImmutableList nodes = connection.getModelList("nodes".hashCode(), GSTModelShape1S0000000.class, 0);
        if (nodes != null) {
            for (Object node : nodes) {
                GSTModelShape1S0000000 person = (GSTModelShape1S0000000) node;
                String id = person.getString("id".hashCode());
                String name = person.getString("name".hashCode());
                // For example, nodes with ids "4" (no name) and "7" (named) give one row when
                // searchable and two otherwise. A node without an id is always skipped, since its
                // id goes to Long.parseLong.
                if (id == null || (this.searchable && name == null)) {
                    continue;
                }
                FriendItemBuilder builder = new FriendItemBuilder();
                builder.id = Long.parseLong(id);
                builder.name = name;
                builder.subtitle = person.getString("social_context".hashCode());
                builder.avatarUrl = person.getString("profile_picture_uri".hashCode());
                builder.status = person.getEnum("friendship_status".hashCode(), GraphQLFriendshipStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                items.add(new FriendModel(builder));
            }
        }
        return new FriendListResult(items.build(), connection.getModel("page_info".hashCode(), GSTModelShape1S0000000.class, -1121199273), result);
    }
}
