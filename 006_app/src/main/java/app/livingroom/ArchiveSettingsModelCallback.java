/*
 * Adapts a raw GraphQL result into an album model for its delegate. onSuccess walks from the
 * result value to its settings and then to the album, and converts the album; a missing step gives
 * the delegate null, not a failure. onFailure passes the error on unchanged.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ArchiveSettingsModelCallback implements ResultCallback<GraphQLResult<GSTModelShape1S0000000>> {
    public final ResultCallback<GQLTypeModelWTreeShape1S0000000> delegate;

    public ArchiveSettingsModelCallback(ResultCallback<GQLTypeModelWTreeShape1S0000000> callback) {
        this.delegate = callback;
    }

    @Override
    public final void onSuccess(GraphQLResult<GSTModelShape1S0000000> result) {
        GSTModelShape1S0000000 settings;
        GSTModelShape1S0000000 data;
        GSTModelShape1S0000000 album;
        GQLTypeModelWTreeShape1S0000000 albumModel = null;
        // Stops at the first null, in this order: the result, its value, the settings child, the
        // album child.
        if (!(result == null || (data = (GSTModelShape1S0000000) result.value) == null || (settings = (GSTModelShape1S0000000) data.A4K(
                -875690288, GSTModelShape1S0000000.class, 664047887)) == null || (album = settings.A8R(342)) == null)) {
            albumModel = AlbumModelConverter.buildAlbumModel(album);
        }
        this.delegate.onSuccess(albumModel);
    }

    @Override
    public final void onFailure(Throwable error) {
        this.delegate.onFailure(error);
    }
}
