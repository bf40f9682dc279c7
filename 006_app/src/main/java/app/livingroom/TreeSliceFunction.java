/*
 * Converts a GraphQL result into a ValueHolder2 holding a PandoraSlicedFeedResult, for use as a
 * Guava Function. The value is read as a tree, and the tree list under keys 1308 then 1303 is
 * converted entry by entry into GSTModelShape2S0000000 models. Each converted model is wrapped as
 * a FeedEdge. A GraphQLPageInfo is built from field 131 of the same node. The edge list and page
 * info are looked up separately, so either may be empty while the other is filled.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLPageInfo;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape2S0000000;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.photos.pandora.common.data.PandoraSlicedFeedResult;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

public final class TreeSliceFunction implements Function {

    @Override
    public final Object apply(final Object obj) {
        final GraphQLResult result = (GraphQLResult) obj;
        if (result != null) {
            final Object requestId = result.value;
            // A null result or null data yields a holder containing null.
            if (requestId != null) {
                final var treeJNI = (GSTModelShape1S0000000) requestId;

                final GSTModelShape1S0000000 media;
                final GraphQLModel mediaNode;

                final ImmutableList list;
                final ImmutableList returnedList;

                if (treeJNI == null ||
                        (media = treeJNI.A8R(1308)) == null ||
                        (mediaNode = media.A8R(1303)) == null ||
                        ((list = mediaNode.getTreeList(104993457, GSTModelShape2S0000000.class, -996798869)))
                                .isEmpty()) {
                    returnedList = EmptyLists.EMPTY;
                } else {
                    final ImmutableList.Builder listBuilder = new ImmutableList.Builder();
                    for (int i = 0; i < list.size(); ++i) {
                        final TreeJNI converted;

                        final Object node = list.get(i);
                        // A null entry still produces an edge with a null node, so the output has
                        // one edge per entry.
                        if (node == null) {
                            converted = null;
                        } else {
                            final boolean isTree = node instanceof Tree;
                            final Tree tree;
                            // A valid Tree is converted directly with ModelConverter.convert under
                            // the second type tag.
                            if (isTree && (tree = (Tree) node).isValid()) {

                                converted = ModelConverter.convert(tree,
                                        GSTModelShape2S0000000.class, -1293406620);

                            } else {
                                // Otherwise a tree builder is made only for a valid Tree with a
                                // known type name, and its result is reinterpreted; with no
                                // builder, the edge's node is null.
                                final GraphQLServiceFactory factory = GraphQLServiceHolder
                                        .getFactory();
                                TreeBuilderJNI builderJNI = null;
                                if (node != null) {
                                    final String typeName = TreeJNI.A1d((GraphQLNode3) node);
                                    if (typeName != null && isTree) {
                                        final Tree validTree = (Tree) node;
                                        if (validTree.isValid()) {
                                            builderJNI = (GSMBuilderShape0S0000000) factory.newTreeBuilder(typeName,
                                                    GSMBuilderShape0S0000000.class, -996798869, validTree);
                                        }
                                    }
                                }
                                converted = builderJNI == null ? null
                                        : ((GSTModelShape2S0000000) builderJNI.getResult(GSTModelShape2S0000000.class, -996798869))
                                        .reinterpret(GSTModelShape2S0000000.class, -1293406620);
                            }
                        }
                        listBuilder.add(new FeedEdge(converted, null, null));
                    }
                    returnedList = listBuilder.build();
                }

                final GQLTypeModelMBuilderShape0S0000000 pageInfoBuilder = GraphQLPageInfo.A00();

                final GSTModelShape1S0000000 pageMediaNode;
                final GSTModelShape1S0000000 pageModel;
                final Object edges0Node;

                final GraphQLPageInfo pageInfo;
                if (treeJNI != null &&
                        (pageMediaNode = treeJNI.A8R(1308)) != null &&
                        (pageModel = pageMediaNode.A8R(1303)) != null &&
                        (edges0Node = pageModel.A8h(131)) != null) {
                    pageInfoBuilder.A2X(GraphQLPageInfo.A03((GraphQLNode3) edges0Node, -1121199273, 476), 47);
                    pageInfoBuilder.A2X(GraphQLPageInfo.A02((GraphQLNode3) edges0Node, -1121199273, 157), 15);
                    // This call is given a fixed false instead of a value read from the node; the
                    // other three values come from the field-131 node.
                    pageInfoBuilder.A2a(false, 5);
                    pageInfoBuilder.A2a(GraphQLPageInfo.A06((GraphQLNode3) edges0Node, -1121199273, 101), 6);
                    pageInfo = pageInfoBuilder.A0w();
                } else {
                    // Without the node, the page info comes from the untouched builder.
                    pageInfo = pageInfoBuilder.A0w();
                }

                return new ValueHolder2(new PandoraSlicedFeedResult(pageInfo, returnedList));
            }
        }
        return new ValueHolder2(null);
    }
}
