/*
 * Dialog button listener that finishes the SimplePickerLauncherActivity given at construction,
 * whichever button was clicked.
 */
package app.livingroom;

import android.content.DialogInterface;

import com.facebook.photos.simplepicker.launcher.SimplePickerLauncherActivity;

public final class PickerFinishClickListener implements DialogInterface.OnClickListener {
    public final SimplePickerLauncherActivity activity;

    public PickerFinishClickListener(SimplePickerLauncherActivity simplePickerLauncherActivity) {
        this.activity = simplePickerLauncherActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.activity.finish();
    }
}
