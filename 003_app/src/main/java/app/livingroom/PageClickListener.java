package app.livingroom;

import android.content.Intent;
import android.view.View;

import com.facebook.photos.simplepicker.launcher.SimplePickerLauncherActivity;

/** Opens the photo picker for the cover photo; the result comes back to the step as request 3123. */
public final class PageClickListener implements View.OnClickListener {
    public final PageCreationCoverPhotoFragment fragment;

    public PageClickListener(PageCreationCoverPhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.startActivityForResult(new Intent(view.getContext(), SimplePickerLauncherActivity.class), 3123);
    }
}
