package app.livingroom;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.photos.mediagallery.launcher.MediaGalleryLauncherParams;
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
}
