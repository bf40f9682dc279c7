/*
 * Turns an album id into an album screen intent. It formats the album URL, resolves it through the
 * URI intent resolver, and can attach a reduced copy of the selected album.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.model.GraphQLAlbum;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;

public final class AlbumIntentFactory {

    public ScopeSnapshot injector;

    public AlbumIntentFactory(InjectorContext injector) {
        this.injector = new ScopeSnapshot(3, injector);
    }

    public static final AlbumIntentFactory create(InjectorContext injector) {
        return new AlbumIntentFactory(injector);
    }

    public final Intent createAlbumIntent(Context context, String albumID, GraphQLAlbum selectedAlbum) {
        // Guava's checkState throws IllegalStateException for a null or empty id before any
        // lookup.
        Preconditions.checkState(!Strings.isNullOrEmpty(albumID));

        Intent intent = ((UriIntentResolver) ServiceLocator.getService(1, 17378, injector)).getIntentForUri(
            context,
            StringFormatUtil.formatStrLocaleSafe(StorefrontUrls.albumIntentUrlFormat, albumID)
        );

        if (selectedAlbum != null) {
            // Only three fields, AHe, AHZ and AHR, are copied into the new model, so the extra
            // carries a reduced album rather than the whole selectedAlbum.
            GQLTypeModelMBuilderShape0S0000000 albumBuilder = new GQLTypeModelMBuilderShape0S0000000(-990365378, null);
            albumBuilder.A2W(selectedAlbum.AHe(), 130);
            albumBuilder.A1z(selectedAlbum.AHZ(), 3);
            ((ModelBuilderBase) albumBuilder).setField(-846170358, selectedAlbum.AHR());
            IntentExtras.putModelExtra(intent, "extra_album_selected", albumBuilder.A0m());
        }
        return intent;
    }

}
