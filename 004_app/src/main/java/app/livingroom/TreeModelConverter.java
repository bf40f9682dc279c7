/*
 * Static converters from GraphQL story, comment and page models to the tree model
 * GSTModelShape1S0000000, each method passing its own fixed type id. Every method follows one
 * pattern: null input gives null, a valid model goes through ModelConverter.convert, and an
 * invalid one is copied first, then the copy's TreeJNI view is reinterpreted to the target class.
 * The two comment methods differ only in the id they pass.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;

public final class TreeModelConverter {
    public static GSTModelShape1S0000000 storyPlaceInfo(GraphQLStory graphQLStory) {
        GSTModelShape1S0000000 gSTModelShape11;
        // Null in gives null out, so callers must handle a null result.
        if (graphQLStory == null) {
            gSTModelShape11 = null;
        } else if (graphQLStory.isValid()) {
            gSTModelShape11 = ModelConverter.convert(graphQLStory, GSTModelShape1S0000000.class, -1385086911);
        } else {
            // The copy is cast to TreeJNI, and reinterpret receives the same id as the convert
            // branch.
            gSTModelShape11 = ((TreeJNI) graphQLStory.copy()).reinterpret(GSTModelShape1S0000000.class, -1385086911);
        }
        return gSTModelShape11;
    }

    public static GSTModelShape1S0000000 commentPlaceInfo(GraphQLComment graphQLComment) {
        GSTModelShape1S0000000 gSTModelShape11;
        if (graphQLComment == null) {
            gSTModelShape11 = null;
        } else if (graphQLComment.isValid()) {
            gSTModelShape11 = ModelConverter.convert(graphQLComment, GSTModelShape1S0000000.class, -1927395086);
        } else {
            // Comments are copied through
            // GQLTypeModelMBuilderShape0S0000000.fromComment(...).buildComment() before reinterpreting,
            // rather than through a copy method on the model.
            gSTModelShape11 = ((TreeJNI) GQLTypeModelMBuilderShape0S0000000.fromComment(graphQLComment).buildComment()).reinterpret(GSTModelShape1S0000000.class, -1927395086);
        }
        return gSTModelShape11;
    }

    /**
     * Same flow as commentPlaceInfo, with a different type id in both branches.
     */
    public static GSTModelShape1S0000000 commentPlaceRecommendation(GraphQLComment graphQLComment) {
        GSTModelShape1S0000000 gSTModelShape11;
        if (graphQLComment == null) {
            gSTModelShape11 = null;
        } else if (graphQLComment.isValid()) {
            gSTModelShape11 = ModelConverter.convert(graphQLComment, GSTModelShape1S0000000.class, 1082746460);
        } else {
            gSTModelShape11 = ((TreeJNI) GQLTypeModelMBuilderShape0S0000000.fromComment(graphQLComment).buildComment()).reinterpret(GSTModelShape1S0000000.class, 1082746460);
        }
        return gSTModelShape11;
    }

    /**
     * Declared as Object even though both branches produce GSTModelShape1S0000000, so callers must
     * cast the result. Pages are copied with copyPage rather than copy.
     */
    public static Object pageModel(GraphQLPage graphQLPage) {
        Object pageModel;
        if (graphQLPage == null) {
            pageModel = null;
        } else if (graphQLPage.isValid()) {
            pageModel = ModelConverter.convert(graphQLPage, GSTModelShape1S0000000.class, 1016802909);
        } else {
            pageModel = ((TreeJNI) graphQLPage.copyPage()).reinterpret(GSTModelShape1S0000000.class, 1016802909);
        }
        return pageModel;
    }
}
