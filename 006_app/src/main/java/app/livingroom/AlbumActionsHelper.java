/*
 * Gathers the services that album screens share and performs two album actions: opening a photo
 * gallery for an album's media set, and launching the album screen in cover-adjust mode. The
 * constructor resolves each collaborator once from the injector. Listeners and callbacks such as
 * the cover-pick menu listener and the callback finisher then read the public fields directly. The
 * ScopeSnapshot is kept for services looked up at call time through ServiceLocator, such as the
 * gallery session id.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import com.facebook.content.SecureContextHelper;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLAlbum;
import com.facebook.graphql.model.GraphQLPhoto;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.photos.mediafetcher.interfaces.MediaFetcherConstructionRule;
import com.facebook.photos.mediafetcher.query.NodesMediaQueryProvider;
import com.facebook.photos.mediafetcher.query.param.MultiIdQueryParam;
import com.google.common.collect.ImmutableList;

public final class AlbumActionsHelper {

    public final APAProviderShape0S0000000 apaProvider;

    private ScopeSnapshot injector;
    private final MediaGalleryLauncher mediaLauncher;
    public final Resources resources;
    public final SecureContextHelper secureContextHelper;
    public final AlbumIntentFactory intentFactory;
    public final BackgroundTaskManager mediaEventLogger;
    public final GraphServiceClient navigationHelper;
    public final Toaster toaster;

    public AlbumActionsHelper(InjectorContext injector) {
        this.injector = new ScopeSnapshot(2, injector);

        mediaLauncher = MediaGalleryLauncher.create(injector);
        resources = ResourcesProvider.getResources(injector);
        secureContextHelper = SecureContextHelperProvider.getInstance(injector);
        intentFactory = new AlbumIntentFactory(injector);
        mediaEventLogger = BackgroundTaskManager.create(injector);
        navigationHelper = GraphServiceClient.create(injector);
        toaster = Toaster.getInstance(injector);

        apaProvider = FriendRowMenuView.getInstance(injector);
    }

    public static final AlbumActionsHelper create(InjectorContext injector) {
        return new AlbumActionsHelper(injector);
    }

    /**
     * Static, with the helper as its first argument, so it can reach the helper's private launcher
     * and injector. It walks from the media set to AJI(231) and then to that node's field 384 as
     * the photo id. It launches only when every step is non-null and the node's type name is
     * exactly "Photo"; in any other case it returns without opening anything.
     */
    public static void openAlbumPhotoGallery(AlbumActionsHelper ctx, Context context, GraphQLAlbum album) {
        GQLTypeModelWTreeShape1S0000000 mediaSet = album.getMediaSet();
        if (mediaSet != null) {
            mediaSet = mediaSet.AJI(231);

            if (mediaSet != null) {
                String photoId = mediaSet.AJK(384);

                if (photoId != null) {
                    if ("Photo".equals(((TreeJNI) mediaSet).getTypeName())) {
                        // The query gets a one-element id list holding only this photo id, which
                        // is also set as the selected id.
                        MediaFetcherBuilderImpl mfbi = new MediaFetcherBuilderImpl(
                            new MediaFetcherConstructionRule(
                                NodesMediaQueryProvider.class, new MultiIdQueryParam(ImmutableList.of(photoId))
                            )
                        );

                        mfbi.setEntryPoint(FeedEntryPoint.PHOTO_GALLERY);
                        mfbi.setSelectedId(photoId);
                        mfbi.sessionId = ((SessionIdProvider3) ServiceLocator.getService(0, 9822, ctx.injector)).getSessionId();

                        GraphQLActor actor = album.getActor();
                        // A missing actor leaves actorName null rather than stopping the launch.
                        mfbi.actorName = actor != null ? actor.AHn() : null;
                        ctx.mediaLauncher.launch(context, mfbi.build(), null);
                    }
                }
            }
        }
    }

    /**
     * The context must be an Activity, or the cast throws ClassCastException. getId() must also be
     * non-empty, or createAlbumIntent fails its state check.
     */
    public final void launchAlbumCoverPicker(Context context, GraphQLAlbum album, GraphQLPhoto simpleAdjustedSelectedPhoto) {
        String albumId = album.getId();
        Intent intent = this.intentFactory.createAlbumIntent(context, albumId, album);

        intent.putExtra("extra_album_id", albumId);
        intent.putExtra("extra_is_album_cover_photo_adjusted", true);
        intent.putExtra("disable_adding_photos_to_albums", true);

        IntentExtras.putModelExtra(intent, "extra_adjusted_album_cover_photo", simpleAdjustedSelectedPhoto);
        this.secureContextHelper.Ccb(intent, 9918, (Activity) context);
    }

}
