/*
 * Builds a GraphQLUser from a User by writing its id, its name and an optional profile image into
 * numbered fields of a model builder, then casting the built model.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLUser;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.user.model.User;

public final class UserToGraphQLConverter {
    public static GraphQLUser toGraphQLUser(User user) {
        // The builder is created with a fixed type id and a null second argument.
        GQLTypeModelMBuilderShape0S0000000 gQLTypeModelM0Builder = new GQLTypeModelMBuilderShape0S0000000(-1885602147, null);
        gQLTypeModelM0Builder.setStringField(user.id, 130);
        // The name is converted with toString, so a null name throws NullPointerException.
        gQLTypeModelM0Builder.setStringField(user.name.toString(), 28);
        GraphQLImage image;
        if (user.profilePicUrl != null) {
            // Only the URL is written into the image builder before the image is built.
            GQLTypeModelMBuilderShapeCommon imageBuilder = GraphQLImage.newBuilder();
            imageBuilder.putString(user.profilePicUrl, 15);
            image = imageBuilder.buildImage();
        } else {
            // With no profilePicUrl the image field is set to null instead of holding an image with no
            // URI.
            image = null;
        }
        gQLTypeModelM0Builder.setModelField(image, 4);
        return (GraphQLUser) gQLTypeModelM0Builder.build();
    }
}
