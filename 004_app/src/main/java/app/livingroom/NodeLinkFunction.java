/*
 * Turns a query result into initial state for GroupsYouShouldJoinHScrollComponent. A valid tree is
 * converted straight to a GraphQLNode. Otherwise the model is rebuilt through a tree builder from
 * the shared service factory and reinterpreted as a node. The node's AMo value becomes the first
 * argument, and a null result or value produces the state built from null.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.base.Function;

public final class NodeLinkFunction implements Function<GraphQLResult, Object> {

    @Override
    public Object apply(GraphQLResult root) {
        if (root != null) {
            Object value = ((ReactionDataResult) (Object) root).value;
            if (value != null) {
                GSTModelShape1S0000000 model = (GSTModelShape1S0000000) value;
                GraphQLNode node;
                if (model == null) {
                    node = null;
                } else {
                    TreeJNI converted;
                    if (model instanceof Tree && ((Tree) model).isValid()) {
                        converted = ModelConverter.convert(model, GraphQLNode.class, 1815767364);
                    } else {
                        // Rebuild the tree through the service factory
                        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
                        String typeName;
                        TreeBuilderJNI builder;
                        // The builder is seeded with the model's own type name. It requires both a
                        // non-null name and a valid tree.
                        if (model != null && (typeName = ((TreeJNI) model).getTypeName()) != null
                                && model instanceof Tree && ((Tree) model).isValid()) {
                            builder = (GSMBuilderShape0S0000000) factory.newTreeBuilder(typeName,
                                    GSMBuilderShape0S0000000.class, -2057204592, model);
                        } else {
                            builder = null;
                        }
                        // getResult uses the same integer passed to newTreeBuilder, while
                        // reinterpret uses the one from the direct conversion.
                        converted = ((GSTModelShape1S0000000) builder.getResult(GSTModelShape1S0000000.class, -2057204592))
                                .reinterpret(GraphQLNode.class, 1815767364);
                    }
                    node = (GraphQLNode) converted;
                }
                // Only AMo of the node is passed on, and the second argument is null on both
                // return paths.
                return GroupsYouShouldJoinHScrollComponent.buildInitialState(node.AMo(), null);
            }
        }
        // Reached when the result or its value is null.
        return GroupsYouShouldJoinHScrollComponent.buildInitialState(null, null);
    }
}
