/*
 * Builds the GraphQL query for one page of the groups tab's list of the kind groupListType. Each
 * call to build makes a new query object and sets the list type, the fixed TAB_STORIES entry
 * point, and both cover photo arguments from 40 dp through DensityUtil.toPixels. It asks for the
 * page after cursor only when one is given, so a null cursor fetches the first page.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.query.GQSQStringShape;

/** The groups tab's list of groups of one kind, from a cursor (none for the first page). */
public final class GroupsTabGroupListQuery {
    private final Context context;
    private final String groupListType;
    private final String cursor;

    public GroupsTabGroupListQuery(Context context, String groupListType, String cursor) {
        this.context = context;
        this.groupListType = groupListType;
        this.cursor = cursor;
    }

    public final GraphQLQuery2 build() {
        GraphQLQuery2 query = new GQSQStringShape(533);
        query.putStringArgument("group_list_type", groupListType);
        query.putIntArgument("group_item_small_cover_photo_size", DensityUtil.toPixels(context, 40.0F));
        query.putIntArgument("group_item_small_cover_photo_height", DensityUtil.toPixels(context, 40.0F));
        query.putStringArgument("entry_point", "TAB_STORIES");
        if (cursor != null) {
            query.putStringArgument("after", cursor);
        }
        return query;
    }
}
