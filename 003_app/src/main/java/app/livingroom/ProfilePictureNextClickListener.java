package app.livingroom;

import android.view.View;

import com.facebook.widget.titlebar.TitleBarButtonSpec;

/** A title bar button on the profile picture step goes on to the cover photo step. */
public final class ProfilePictureNextClickListener extends ViewClickHandler {
    public final PageCreationProfilePictureFragment fragment;

    public ProfilePictureNextClickListener(PageCreationProfilePictureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onViewClick(View view, TitleBarButtonSpec spec) {
        PageCreationProfilePictureFragment.openCoverPhotoStep(this.fragment);
    }
}
