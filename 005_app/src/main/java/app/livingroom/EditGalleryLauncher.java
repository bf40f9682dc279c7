package app.livingroom;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.FragmentManager;

import com.facebook.ipc.videoeditgallery.VideoEditGalleryLaunchConfiguration;

/**
 * Opens the video edit gallery over the screen of the activity that owns the fragment manager.
 * The gallery goes in under the tag and back stack name "VideoEditGalleryFragmentManager", which is
 * how callers find and remove it again.
 */
public final class EditGalleryLauncher {
    public static final String TAG = "VideoEditGalleryFragmentManager";
    public final FragmentManager fragmentManager;

    public EditGalleryLauncher(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public final void launch(VideoEditGalleryLaunchConfiguration config, Uri videoUri, VideoEditCallback listener, String entryPoint, Parcelable animationParam) {
        Bundle args = new Bundle();
        args.putParcelable("video_edit_gallery_launch_configuration", config);
        args.putParcelable("video_uri", videoUri);
        args.putString("entry_point", entryPoint);
        args.putParcelable("animation_param", animationParam);
        VideoEditGalleryController gallery = new VideoEditGalleryController();
        gallery.setArguments(args);
        gallery.listener = listener;
        this.fragmentManager.beginTransaction()
                .add(android.R.id.content, gallery, TAG)
                .addToBackStack(TAG)
                .commit();
    }
}
