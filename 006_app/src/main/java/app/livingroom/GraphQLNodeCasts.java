/*
 * Narrows a generic GraphQLNode to a comment or a story. It first checks the node's runtime type
 * name and then converts the node through ModelConverter. Both methods take the same path: a null
 * node or a different type name gives null. A node whose native data is no longer valid is first
 * rebuilt through the builder, so the conversion works on a fresh tree.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.jni.HybridData;

public final class GraphQLNodeCasts {
    public static GraphQLComment asComment(GraphQLNode graphQLNode) {
        if (graphQLNode == null || !"Comment".equals(((TreeJNI) graphQLNode).getTypeName())) {
            return null;
        }
        // The node is cast to TreeJNI and HybridData. A node that is neither fails with
        // ClassCastException instead of returning null.
        return (GraphQLComment) ModelConverter.convert(!((HybridData) graphQLNode).isValid()
                ? GQLTypeModelMBuilderShape0S0000000.from(graphQLNode).build() : graphQLNode, GraphQLComment.class, 199770217);
    }

    public static GraphQLStory asStory(GraphQLNode graphQLNode) {
        if (graphQLNode == null || !"Story".equals(((TreeJNI) graphQLNode).getTypeName())) {
            return null;
        }
        return (GraphQLStory) ModelConverter.convert(!((HybridData) graphQLNode).isValid()
                ? GQLTypeModelMBuilderShape0S0000000.from(graphQLNode).build() : graphQLNode, GraphQLStory.class, -541423194);
    }
}
