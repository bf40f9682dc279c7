/*
 * Converts an arbitrary object to GraphQLMedia when it is a GraphQL tree. A valid Tree is passed
 * to ModelConverter.convert with GraphQLMedia and a type tag, and the resulting TreeJNI is cast.
 * The other branch builds a "Video" tree through the service factory's builder and reinterprets
 * the result as GraphQLMedia.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape2S0000000;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;

public final class GraphQLMediaConverter {
    /**
     * Null in, null out; so is anything that is not a valid Tree, since no builder is made for it.
     */
    public static GraphQLMedia toGraphQLMedia(Object obj) {
        if (obj == null) {
            return null;
        }
        boolean isTree = obj instanceof Tree;
        Tree tree;
        TreeJNI treeJNI;
        if (isTree && (tree = (Tree) obj).isValid()) {
            // The same tag 995505444 is passed again to reinterpret below, so both paths produce
            // the same model type.
            treeJNI = ModelConverter.convert(tree, GraphQLMedia.class, 995505444);
        } else {
            GraphQLServiceFactory factory = GraphQLServiceHolder.getServiceFactory();
            TreeBuilderJNI builder = null;
            if (obj != null && isTree) {
                Tree sourceTree = (Tree) obj;
                if (sourceTree.isValid()) {
                    builder = (GSMBuilderShape0S0000000) factory.newTreeBuilder("Video", GSMBuilderShape0S0000000.class, 2060012993, sourceTree);
                }
            }
            if (builder == null) {
                return null;
            }
            treeJNI = ((GSTModelShape2S0000000) builder.getResult(GSTModelShape2S0000000.class, 2060012993))
                    .reinterpret(GraphQLMedia.class, 995505444);
        }
        // This cast needs the converted tree to be a GraphQLMedia instance; otherwise it throws
        // ClassCastException.
        return (GraphQLMedia) treeJNI;
    }
}
