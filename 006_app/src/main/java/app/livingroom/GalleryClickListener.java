package app.livingroom;

import android.content.Intent;
import android.view.View;

import com.facebook.localcontent.menus.AddPhotoMenuFragment;
import com.facebook.photos.simplepicker.launcher.SimplePickerLauncherActivity;

/**
 * Opens the photo picker; the picked media come back to the fragment under request code 26002.
 */
public final class GalleryClickListener implements View.OnClickListener {
    public final AddPhotoMenuFragment fragment;

    public GalleryClickListener(AddPhotoMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.startActivityForResult(new Intent(view.getContext(), SimplePickerLauncherActivity.class), 26002);
    }
}
