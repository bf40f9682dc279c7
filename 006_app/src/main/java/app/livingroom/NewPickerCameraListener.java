package app.livingroom;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.facebook.timeline.newpicker.fragments.NewPickerActivity;

/**
 * The picker's camera button: opens the camera under request code 2, whose photo the picker
 * activity logs and hands back to its caller.
 */
public final class NewPickerCameraListener implements View.OnClickListener {
    public final NewPickerActivity activity;

    public NewPickerCameraListener(NewPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(this.activity.getPackageManager()) != null) {
            this.activity.startActivityForResult(intent, 2);
        }
    }
}
