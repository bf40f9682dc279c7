/*
 * Builds the Comment tree that a hide or unhide answers with, using a GraphQL service factory
 * taken from GraphQLServiceHolder when the object is made.
 */
package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public class CommentHideMutation {
    public GraphQLServiceFactory treeFactory = GraphQLServiceHolder.getFactory();

    /** The comment as the server answers a hide or unhide: its id and how it is shown now. */
    public static GSTModelShape1S0000000 buildHideResult(String commentId, String displayMode, GraphQLServiceFactory treeFactory) {
        // The type name Comment and its hashCode are passed again to getResult below, so the
        // builder and the result name the same type.
        GSMBuilderShape0S0000000 builder = (GSMBuilderShape0S0000000) treeFactory.newTreeBuilder("Comment", GSMBuilderShape0S0000000.class, "Comment".hashCode());
        builder.setString("id", commentId);
        // displayMode is written as given, with no check of its value.
        builder.setString("spam_display_mode", displayMode);
        return (GSTModelShape1S0000000) builder.getResult(GSTModelShape1S0000000.class, "Comment".hashCode());
    }

    public static Object executeMutation(CommentHideMutation commentHideMutation, UnhideCallbacks unhideCallbacks, GQLCallInputCInputShape1S0000000 gQLCallInputCInputShape1S0000000, GSTModelShape1S0000000 gSTModelShape1S0000000, UnhideFieldSelector unhideFieldSelector) {
        return null;
    }
}
