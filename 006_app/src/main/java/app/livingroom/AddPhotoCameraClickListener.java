package app.livingroom;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.facebook.localcontent.menus.AddPhotoMenuFragment;

/**
 * Opens the camera for a photo; the capture comes back to the fragment under request code 26003.
 */
public final class AddPhotoCameraClickListener implements View.OnClickListener {
    public final AddPhotoMenuFragment fragment;

    public AddPhotoCameraClickListener(AddPhotoMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 26003);
    }
}
