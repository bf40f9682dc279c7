/*
 * Builds the pinned-groups query from a context, a group list type and an optional pinned order.
 * The context is used only to convert the 40 dp cover photo size to pixels.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;

import java.util.ArrayList;

public final class PinnedGroupsQuery implements GraphQlQueryProvider {
   private final Context context;
   private final String groupListType;
   private final String pinnedGroupOrder;

   public PinnedGroupsQuery(Context context, String groupListType, String pinnedGroupOrder) {
      this.context = context;
      this.groupListType = groupListType;
      this.pinnedGroupOrder = pinnedGroupOrder;
   }

   @Override
   public final GraphQLQuery2 buildQuery() {
      ArrayList orderBy = new ArrayList();
      String order = this.pinnedGroupOrder;
      // order_by gets two entries only for a non-null order other than "pinned_group_order". For
      // example, "recent" gives ["pinned_group_order", "recent"], while null or
      // "pinned_group_order" gives an empty list.
      if (order != null && !order.equals("pinned_group_order")) {
         orderBy.add("pinned_group_order");
         orderBy.add(order);
      }

      GraphQLQuery2 query = new GQSQStringShape0S0000000_0(533);
      query.putNumericArgument("group_item_small_cover_photo_size", DensityUtil.dpToPx(this.context, 40.0F));
      query.putNumericArgument("group_item_small_cover_photo_height", DensityUtil.dpToPx(this.context, 40.0F));
      query.putStringArgument("group_list_type", this.groupListType);
      query.putStringArgument("entry_point", "TAB_STORIES");
      // Limits the badged group connection to its first 10 items.
      query.putNumericArgument("badged_group_list_connection_first", 10);
      query.putListArgument("order_by", orderBy);
      return query;
   }
}
