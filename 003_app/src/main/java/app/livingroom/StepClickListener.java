package app.livingroom;

import android.content.Intent;
import android.view.View;

import com.facebook.photos.simplepicker.launcher.SimplePickerLauncherActivity;

/** Opens the photo picker for the profile picture; the result comes back to the step as request 3125. */
public final class StepClickListener implements View.OnClickListener {
    public final PageCreationProfilePictureFragment fragment;

    public StepClickListener(PageCreationProfilePictureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.startActivityForResult(new Intent(view.getContext(), SimplePickerLauncherActivity.class), 3125);
    }
}
