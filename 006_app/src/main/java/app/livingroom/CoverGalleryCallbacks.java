package app.livingroom;

import android.app.Activity;
import com.facebook.pages.common.surface.ui.header.video.PagesCoverVideoEditActivity;
import com.facebook.video.creativeediting.model.VideoCreativeEditingData;
import com.google.common.base.Preconditions;

/**
 * Gallery callbacks for the cover video preview that follows editing: confirming returns the
 * edited video to the caller, picking another position reopens the editor.
 */
public final class CoverGalleryCallbacks implements VideoEditCallback {
    public final PagesCoverVideoEditActivity activity;

    public CoverGalleryCallbacks(PagesCoverVideoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onEditDataChanged(VideoCreativeEditingData creativeEditingData, int position, String source, boolean fromUser) {
        Preconditions.checkNotNull(creativeEditingData);
        PagesCoverVideoEditActivity surface = this.activity;
        surface.setResult(Activity.RESULT_OK, surface.coverVideoController.createResult(surface.coverVideoUri, surface.coverVideoMediaId, creativeEditingData));
        surface.finish();
    }

    @Override
    public final void onHdUpsellConfirmed() {
        // The cover video is always uploaded at the page's quality, so there is nothing to confirm.
    }

    @Override
    public final void onPositionSelected(int position) {
        PagesCoverVideoEditActivity.removeGalleryFragment(this.activity);
        PagesCoverVideoEditActivity.launchVideoCoverEditor(this.activity, 2130772129, 2130772136);
    }
}
