/*
 * Turns a GraphQL result into a ValueHolder2 wrapping a PandoraSlicedFeedResult, for use as a
 * Guava Function. The result's value is read as a tree model. Every entry of list field 285, under
 * keys 1041 then 1141, becomes a FeedEdge. The node at field 131 on the same path supplies four
 * values to a GraphQLPageInfo builder. The edge list and the page info each walk the path on their
 * own, so one can be empty while the other is filled.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLPageInfo;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.photos.pandora.common.data.PandoraSlicedFeedResult;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

public final class AltListSliceFunction implements Function {
    @Override
    public final Object apply(final Object obj) {
        final GraphQLResult result = (GraphQLResult) obj;
        if (result != null) {
            final Object requestId = result.value;
            // A null result or null data yields a holder containing null.
            if (requestId != null) {
                final var treeJNI = (GSTModelShape1S0000000) requestId;

                final GSTModelShape1S0000000 parentNode;
                final GSTModelShape1S0000000 edgesNode;

                final ImmutableList list;
                final ImmutableList returnedList;

                if (treeJNI == null ||
                        (parentNode = treeJNI.A8R(1041)) == null ||
                        (edgesNode = parentNode.A8R(1141)) == null ||
                        ((list = edgesNode.A8g(285)).isEmpty())) {
                    // A break anywhere on the path, or an empty list, gives EmptyLists.EMPTY
                    // instead of a built list.
                    returnedList = EmptyLists.EMPTY;
                } else {
                    final var builder = ImmutableList.builder();
                    final ImmutableList modelList = list;
                    for (final Object node : modelList) {
                        // Each node is wrapped as it is, in input order, with null title and
                        // cursor; nothing checks its type, so row strategies later decide with
                        // instanceof.
                        builder.add(new FeedEdge(node, null, null));
                    }
                    returnedList = builder.build();
                }

                final Object edges0Node;

                final GQLTypeModelMBuilderShape0S0000000 pageInfoBuilder = GraphQLPageInfo.A00();

                final GSTModelShape1S0000000 pageParent;
                final GSTModelShape1S0000000 pageEdgesNode;

                final GraphQLPageInfo pageInfo;
                if (treeJNI != null &&
                        (pageParent = treeJNI.A8R(1041)) != null &&
                        (pageEdgesNode = pageParent.A8R(1141)) != null &&
                        (edges0Node = pageEdgesNode.A8h(131)) != null) {
                    pageInfoBuilder.A2X(GraphQLPageInfo.A03((GraphQLNode3) edges0Node, -1121199273, 476), 47);
                    pageInfoBuilder.A2X(GraphQLPageInfo.A02((GraphQLNode3) edges0Node, -1121199273, 157), 15);
                    pageInfoBuilder.A2a(GraphQLPageInfo.A05((GraphQLNode3) edges0Node, -1121199273, 98), 5);
                    pageInfoBuilder.A2a(GraphQLPageInfo.A06((GraphQLNode3) edges0Node, -1121199273, 101), 6);
                    pageInfo = pageInfoBuilder.A0w();
                } else {
                    // With no node at field 131, the page info is still built, from the untouched
                    // builder.
                    pageInfo = pageInfoBuilder.A0w();
                }

                return new ValueHolder2(new PandoraSlicedFeedResult(pageInfo, returnedList));
            }
        }
        return new ValueHolder2(null);
    }
}
