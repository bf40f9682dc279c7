/*
 * Converts a group-feed GraphQL result into a ValueHolder2 wrapping a PandoraSlicedFeedResult, and
 * updates the GroupFeedHost along the way. From the tree node at field 514 it may change the host
 * fragment's title text. It stores the text at 514→536, field 231, in host.groupName. It wraps the
 * list at 514→536→777, field 285, as FeedEdge items and fills a GraphQLPageInfo from that node's
 * field 131. The host writes happen before the holder is returned, so they take effect even when
 * the caller ignores the result.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLGroupJoinState;
import com.facebook.graphql.enums.GraphQLGroupVisibility;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLPageInfo;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.photos.pandora.common.data.PandoraSlicedFeedResult;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

public final class GroupFeedResultFunction implements Function {

    /**
     * Shared with the caller: each apply on non-null data writes its groupName and may set its
     * title view.
     */
    public final GroupFeedHost host;

    public GroupFeedResultFunction(GroupFeedHost host) {
        this.host = host;
    }

    @Override
    public final Object apply(final Object obj) {
        final GraphQLResult result = (GraphQLResult) obj;
        // A null result or null data yields a holder containing null.
        if (result != null) {
            final Object requestId = result.value;
            if (requestId != null) {
                final var treeJNI = (GSTModelShape1S0000000) requestId;

                final GSTModelShape1S0000000 group = treeJNI.A8R(514);
                final GraphQLGroupVisibility visibility = group == null ? null : group.A5F(2);

                // The title changes only when a group is present, its visibility is neither A02
                // nor A04, and its join state is not A04; otherwise the title view is left
                // unchanged.
                if (group != null && visibility != GraphQLGroupVisibility.A02 && visibility != GraphQLGroupVisibility.A04 &&
                        group.A58() != GraphQLGroupJoinState.A04) {
                    this.host.fragment.binder.titleView.setText(2131826242);
                }

                final GroupFeedHost host = this.host;

                final String namedText;

                final GSTModelShape1S0000000 textGroup;
                final GSTModelShape1S0000000 textPhotos;
                if (treeJNI == null ||
                        (textGroup = treeJNI.A8R(514)) == null ||
                        (textPhotos = textGroup.A8R(536)) == null) {
                    // A missing group or node stores an empty name instead of null; otherwise the
                    // node's field 231 value is stored unchanged.
                    namedText = "";
                } else namedText = textPhotos.A8i(231);

                host.groupName = namedText;

                final GSTModelShape1S0000000 edgeGroup;
                final GSTModelShape1S0000000 edgePhotos;
                final GSTModelShape1S0000000 edgeMedia;
                final ImmutableList list;
                final ImmutableList returnedList;

                if (treeJNI == null ||
                        (edgeGroup = treeJNI.A8R(514)) == null ||
                        (edgePhotos = edgeGroup.A8R(536)) == null ||
                        (edgeMedia = edgePhotos.A8R(777)) == null ||
                        ((list = edgeMedia.A8g(285)).isEmpty())) {
                    // Any break in the three-level path, or an empty list, gives EmptyLists.EMPTY.
                    returnedList = EmptyLists.EMPTY;
                } else {
                    final ImmutableList.Builder listBuilder = new ImmutableList.Builder();
                    // The index loop keeps list order, and every node becomes an edge with null
                    // title and cursor.
                    for (int i = 0; i < list.size(); ++i) {
                        listBuilder.add(new FeedEdge(list.get(i), null, null));
                    }
                    returnedList = listBuilder.build();
                }

                final GQLTypeModelMBuilderShape0S0000000 pageInfoBuilder = GraphQLPageInfo.A00();

                final GSTModelShape1S0000000 pageGroup;
                final GSTModelShape1S0000000 pagePhotos;
                final GSTModelShape1S0000000 pageMedia;

                final GraphQLPageInfo pageInfo;
                if (treeJNI != null &&
                        (pageGroup = treeJNI.A8R(514)) != null &&
                        (pagePhotos = pageGroup.A8R(536)) != null &&
                        (pageMedia = pagePhotos.A8R(777)) != null &&
                        !pageMedia.A8g(285).isEmpty()) {
                    final Object edges0Node = pageMedia.A8h(131);
                    pageInfoBuilder.A2X(GraphQLPageInfo.A03((GraphQLNode3) edges0Node, -1121199273, 476), 47);
                    pageInfoBuilder.A2X(GraphQLPageInfo.A02((GraphQLNode3) edges0Node, -1121199273, 157), 15);
                    pageInfoBuilder.A2a(GraphQLPageInfo.A05((GraphQLNode3) edges0Node, -1121199273, 98), 5);
                    pageInfoBuilder.A2a(GraphQLPageInfo.A06((GraphQLNode3) edges0Node, -1121199273, 101), 6);
                    pageInfo = pageInfoBuilder.A0w();
                } else pageInfo = pageInfoBuilder.A0w();

                return new ValueHolder2(new PandoraSlicedFeedResult(pageInfo, returnedList));
            }
        }
        return new ValueHolder2(null);
    }
}
