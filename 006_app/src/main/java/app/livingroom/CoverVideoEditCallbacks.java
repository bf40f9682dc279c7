/*
 * Reacts to the video editor's callbacks for a page cover video. When editing finishes, it closes
 * the gallery fragment and reopens the editor on the same cover video with the edited data
 * attached. When the editor is dismissed, it plays the activity's transition. All state comes from
 * the PagesCoverVideoEditActivity passed to the constructor, and its launcher, cover video URI and
 * gallery listener are read at call time.
 */
package app.livingroom;

import com.facebook.ipc.videoeditgallery.VideoEditGalleryLaunchConfiguration;
import com.facebook.pages.common.surface.ui.header.video.PagesCoverVideoEditActivity;
import com.facebook.video.creativeediting.model.VideoCreativeEditingData;
import com.google.common.base.Preconditions;

public final class CoverVideoEditCallbacks implements VideoEditorListener {
    public final PagesCoverVideoEditActivity activity;

    public CoverVideoEditCallbacks(PagesCoverVideoEditActivity surface) {
        this.activity = surface;
    }

    @Override
    public final void onEditingFinished(VideoCreativeEditingData videoCreativeEditingData, int index, String text, boolean flag) {
        // Fails fast with a NullPointerException when no edit data is reported, before the gallery
        // fragment is removed.
        Preconditions.checkNotNull(videoCreativeEditingData);
        PagesCoverVideoEditActivity.removeGalleryFragment(this.activity);
        PagesCoverVideoEditActivity surface = this.activity;
        VideoEditGalleryConfigBuilder configBuilder = new VideoEditGalleryConfigBuilder();
        // Trim, crop, rotation and muting are switched off and the aspect ratio is locked, so the
        // relaunched editor offers none of those tools.
        configBuilder.isTrimEnabled = false;
        configBuilder.isCropEnabled = false;
        configBuilder.allowRotation = false;
        configBuilder.allowMuting = false;
        configBuilder.lockAspectRatio = true;
        configBuilder.enterAnimation = 2130772129;
        configBuilder.exitAnimation = 2130772136;
        VideoEditGalleryLaunchConfiguration configuration = new VideoEditGalleryLaunchConfiguration(configBuilder);
        // Copy the base configuration and attach the edited video data.
        VideoEditGalleryConfigBuilder configBuilder2 = new VideoEditGalleryConfigBuilder(configuration);
        configBuilder2.videoCreativeEditingData = videoCreativeEditingData;
        VideoEditGalleryLaunchConfiguration configuration2 = new VideoEditGalleryLaunchConfiguration(configBuilder2);
        // Launches with the activity's own cover video URI and gallery listener, under the tag
        // cover_video.
        surface.editLauncher.launch(configuration2, surface.coverVideoUri, surface.galleryListener, "cover_video", null);
    }

    @Override
    public final void onDismissed(int code) {
        ActivityTransitions.applyTransition(this.activity, 2130772128, 2130772137);
    }

    @Override
    public final void onEditingStarted() {
    }
}
