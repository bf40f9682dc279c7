/*
 * Unwraps a GraphQL query result into an ImmutableList of photo menu nodes, going down from the
 * result's model to its menus tree and then to the nodes list, and falling back to an empty list
 * at each step where a piece is missing, so callers never get null.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

/**
 * Reads the photo menus out of a page query result: the page's menu photos, empty when the page
 * has none.
 */
public final class ResultFunction implements Function {
    /**
     * Tree fields are looked up by the hash of their field name, computed once when the class
     * loads.
     */
    private static final int PHOTO_MENUS_KEY = "photo_menus".hashCode();
    private static final int NODES_KEY = "nodes".hashCode();

    @Override
    public final Object apply(Object input) {
        GraphQLResult result = (GraphQLResult) input;
        // A null result, or a value of another model type, gives an empty list instead of a
        // failing cast.
        if (result == null || !(result.value instanceof GSTModelShape1S0000000)) {
            return ImmutableList.of();
        }
        GSTModelShape1S0000000 menus = ((GSTModelShape1S0000000) result.value).getTree(PHOTO_MENUS_KEY, GSTModelShape1S0000000.class, 0);
        if (menus == null) {
            return ImmutableList.of();
        }
        ImmutableList nodes = menus.getModelList(NODES_KEY);
        return nodes == null ? ImmutableList.of() : nodes;
    }
}
