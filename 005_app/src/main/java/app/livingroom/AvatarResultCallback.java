/*
 * Turns a GraphQL sticker query result into a StickerNuxText and caches it on the session scope.
 * The data flows from the result wrapper to the model, then to four string fields, one of them
 * read from a nested image model.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class AvatarResultCallback implements ResultCallback6 {
    public final AvatarSessionScope sessionScope;

    public AvatarResultCallback(AvatarSessionScope sessionScope) {
        super();
        this.sessionScope = sessionScope;
    }

    @Override
    public final void onFailure(Throwable throwable) {
    }

    @Override
    public final void onResult(Object result) {
        // Any missing piece (null result, model, id, label, format, image model or image URI)
        // returns early, and the session's cachedAvatar keeps its previous value.
        if (result == null)
            return;
        GraphQLResult graphQLResult = (GraphQLResult) result;
        GSTModelShape1S0000000 model = (GSTModelShape1S0000000) ((GraphQLResultWrapper) (Object) graphQLResult).value;
        if(model == null)
            return;
        String stickerId = model.A8i(521);
        if(stickerId == null) {
            return;
        }

        String stickerLabel = model.A8i(495);
        if(stickerLabel == null) {
            return;
        }

        String stickerFormat = model.A8i(59);
        if(stickerFormat == null) {
            return;
        }

        GSTModelShape1S0000000 imageModel = (GSTModelShape1S0000000) ((GraphQLModel) model).getModel(-137694169, GSTModelShape1S0000000.class, 1402601618);
        if(imageModel == null) {
            return;
        }
        String imageUri = imageModel.A8i(538);
        if(imageUri == null) {
            return;
        }

        // The cache is replaced only after all four strings are present, so a partial sticker is
        // never stored.
        this.sessionScope.cachedAvatar = new StickerNuxText(stickerId, stickerLabel, stickerFormat, imageUri);
    }
}
