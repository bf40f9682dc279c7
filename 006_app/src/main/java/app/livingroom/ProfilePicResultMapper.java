/*
 * Turns the GraphQL response to the profile picture mutation into a ProfilePicResult and, as a
 * side effect, writes the new picture data into the stored user. It walks the response tree from
 * the mutation data to the user node and collects the square picture sizes. It then copies the
 * session's current user with the new fields, updates the session and reads an optional title. A
 * missing level on the way to the user node makes it return null without touching the session.
 */
package app.livingroom;

import com.facebook.common.util.TriState;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShapeTree;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.user.profilepic.PicSquare;
import com.facebook.user.profilepic.PicSquareUrlWithSize;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

public final class ProfilePicResultMapper implements Function {
    public final ProfilePicContext context;

    public ProfilePicResultMapper(ProfilePicContext context) {
        this.context = context;
    }

    @Override
    public final Object apply(Object result) {
        ReactionDataResult reactionDataResult = (GraphQLResult) result;
        // A null response, or a response without a value, maps to null, which the callback passes
        // on as a null URL and title.
        if (reactionDataResult == null || reactionDataResult.value == null) {
            return null;
        }
        GSTModelShapeTree mutationData = (GSTModelShapeTree) reactionDataResult.value;
        String title = null;
        GSTModelShapeTree newData = mutationData.getModelField(1706);
        if (newData != null) {
            GSTModelShapeTree userData = newData.getModelField(49);
            if (userData != null) {
                GSTModelShapeTree newPicture = userData.getModelField(1251);
                GSTModelShapeTree picture = (GSTModelShapeTree) ((GraphQLModel) userData).getTypedTree(-712155547, GSTModelShapeTree.class, 121865630);
                // The square list holds only the sizes present, in field order. For example, if
                // only the second and third are set, it has two entries.
                ImmutableList.Builder<PicSquareUrlWithSize> builder = ImmutableList.builder();
                GSTModelShapeTree squarePicture1 = userData.getModelField(1460);
                if (squarePicture1 != null) {
                    builder.add(new PicSquareUrlWithSize(squarePicture1.getInt(157), squarePicture1.getString(538)));
                }
                GSTModelShapeTree squarePicture2 = userData.getModelField(1458);
                if (squarePicture2 != null) {
                    builder.add(new PicSquareUrlWithSize(squarePicture2.getInt(157), squarePicture2.getString(538)));
                }
                GSTModelShapeTree squarePicture3 = userData.getModelField(1459);
                if (squarePicture3 != null) {
                    builder.add(new PicSquareUrlWithSize(squarePicture3.getInt(157), squarePicture3.getString(538)));
                }
                PicSquare picSquare = new PicSquare(builder.build());
                UserBuilder builder2 = new UserBuilder();
                builder2.copyFrom(this.context.userSession.getUser());
                // When the new picture node is absent, the copied user keeps its old URL and
                // picture state, but the attachment flag and square list are replaced regardless.
                if (newPicture != null) {
                    builder2.profilePicUrl = newPicture.getString(538);
                    builder2.profilePicState = TriState.valueOf(((TreeJNI) newPicture).getBooleanValue(722073933));
                }
                // hasProfileAttachment is true exactly when the typed tree read above is present.
                builder2.hasProfileAttachment = picture != null;
                builder2.picSquare = picSquare;
                // The session is updated before the title is read, so the user change holds even
                // when no title is found.
                this.context.userSession.updateUser(builder2.build());
                if (!(userData == null || (picture = (GSTModelShapeTree) ((GraphQLModel) userData).getTypedTree(-717715428, GSTModelShapeTree.class, 1741748294)) == null)) {
                    title = picture.getString(231);
                }
                // The returned model is the same field read earlier as newPicture. The title stays
                // null when the second typed tree is absent.
                return new ProfilePicResult(userData.getModelField(1251), title);
            }
        }
        return null;
    }
}
