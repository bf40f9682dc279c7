package app.livingroom;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.photos.mediafetcher.interfaces.MediaFetcherConstructionRule;
import com.facebook.photos.mediafetcher.query.NodesMediaQueryProvider;
import com.facebook.photos.mediafetcher.query.param.MultiIdQueryParam;
import com.facebook.photos.mediagallery.launcher.MediaGalleryLauncherParams;
import com.google.common.collect.ImmutableList;
import com.google.common.base.Preconditions;

/**
 * Service 17323: opens the media gallery over the launching activity. The gallery is a fragment
 * added to the activity's content, so the launch site must be a FragmentActivity; back closes it.
 */
public final class MediaGalleryLauncher {
    public static final String EXTRA_LAUNCH_PARAM = "EXTRA_LAUNCH_PARAM";
    public static final String GALLERY_FRAGMENT_CLASS = "app.livingroom.MediaGalleryFragment";
    public static final String GALLERY_TAG = "media_gallery";

    public static MediaGalleryLauncher create(InjectorLike injector) {
        return new MediaGalleryLauncher();
    }

    public static MediaGalleryLauncher getInstance(InjectorLike injector) {
        return create(injector);
    }

    public void launch(Context context, MediaGalleryLauncherParams params, ViewerRequest viewerRequest) {
        launch(context, params, viewerRequest, null, null, null, null, false, null);
    }

    /**
     * The gallery fragment reads the params from its arguments. The viewer request, story, feed
     * source and log context are for MediaGalleryFragment.newInstance, whose prefetch cache, markers
     * and caller context no caller here gives: the fragment is made from its class name and they are
     * not passed.
     */
    public void launch(Context context, MediaGalleryLauncherParams params, ViewerRequest viewerRequest, Object transitionSource,
            Object dismissListener, Object feedSource, Object story, boolean fromFeedUnit, LogContext logContext) {
        Preconditions.checkNotNull(params);
        FragmentActivity activity = ContextUtils.findContextOfType(context, FragmentActivity.class);
        Preconditions.checkState(activity != null);
        Bundle arguments = new Bundle();
        arguments.putParcelable(EXTRA_LAUNCH_PARAM, params);
        Fragment gallery = Fragment.instantiate(activity, GALLERY_FRAGMENT_CLASS, arguments);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, gallery, GALLERY_TAG)
                .addToBackStack(GALLERY_TAG)
                .commit();
    }

    /**
     * Opens the media of a page in the gallery: the media set when params names one, else the
     * page's own node, starting at params.mediaId when given.
     */
    public void launch(Context context, MediaGalleryIntentParams params, CallerContext callerContext) {
        String nodeId = params.mediaSetId != null ? params.mediaSetId : String.valueOf(params.pageId);
        FlyoutRequestBuilder builder = new FlyoutRequestBuilder(new MediaFetcherConstructionRule(NodesMediaQueryProvider.class,
                new MultiIdQueryParam(params.mediaId != null ? ImmutableList.of(params.mediaId) : ImmutableList.of(nodeId))));
        builder.startMediaId = params.mediaId;
        builder.ownerIdString = String.valueOf(params.pageId);
        builder.mediaSetId = params.mediaSetId;
        builder.sessionId = params.sessionId;
        builder.allowEditing = params.showUploadAction;
        launch(context, builder.build(), null);
    }
}
