/*
 * Turns a query result into a model from PeopleYouMayKnowListComponent.createPymkModel, passing
 * the node's AMr value and the shared statusMap. A valid tree is converted straight to a
 * GraphQLNode. Anything else is rebuilt through a service-factory tree builder seeded with its
 * type name, then reinterpreted as a node. A null result or value still yields a model, built from
 * null and the same map.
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

import java.util.HashMap;

public final class NodeMapFunctionA implements Function<GraphQLResult, Object> {
    /**
     * Supplied by the caller and handed to createPymkModel on both return paths; this class
     * neither reads nor replaces it.
     */
    public final HashMap statusMap;

    public NodeMapFunctionA(HashMap statusMap) {
        this.statusMap = statusMap;
    }

    @Override
    public Object apply(GraphQLResult graphQLUser) {
        if (graphQLUser != null) {
            Object value = ((ReactionDataResult) (Object) graphQLUser).value;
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
                        TreeBuilderJNI builder = null;
                        if (model != null) {
                            String typeName = ((TreeJNI) model).getTypeName();
                            if (typeName != null && model instanceof Tree && ((Tree) model).isValid()) {
                                // The builder and getResult share their own integer, while
                                // reinterpret uses the same one as the direct conversion.
                                builder = (GSMBuilderShape0S0000000) factory.newTreeBuilder(typeName,
                                        GSMBuilderShape0S0000000.class, 1410324889, model);
                            }
                        }
                        converted = ((GSTModelShape1S0000000) builder.getResult(GSTModelShape1S0000000.class, 1410324889))
                                .reinterpret(GraphQLNode.class, 1815767364);
                    }
                    node = (GraphQLNode) converted;
                }
                return PeopleYouMayKnowListComponent.createPymkModel(node.AMr(), statusMap);
            }
        }
        // Reached when the result or its value is null; the map is passed on as is.
        return PeopleYouMayKnowListComponent.createPymkModel(null, statusMap);
    }
}
