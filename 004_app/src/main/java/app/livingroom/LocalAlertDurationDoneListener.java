/*
 * Sends the duration picker's current selection back to the caller once the attached view is
 * ready.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.composer.localalert.picker.LocalAlertDurationPickerActivity;

/**
 * When the view attaches, returns selectedDuration under LOCAL_ALERT_DURATION_SELECTED with
 * RESULT_OK and closes the activity.
 */
public final class LocalAlertDurationDoneListener implements ViewReadyCallback {

    public final LocalAlertDurationPickerActivity activity;


    public LocalAlertDurationDoneListener(LocalAlertDurationPickerActivity localAlertDurationPickerActivity) {
        this.activity = localAlertDurationPickerActivity;
    }

    public final void onAttachView(View view) {
        Intent intent = new Intent();
        // selectedDuration is read at attach time, so it holds whatever value the activity has
        // then.
        intent.putExtra("LOCAL_ALERT_DURATION_SELECTED", this.activity.selectedDuration);
        // The result is set before finish so it is in place when the activity closes.
        this.activity.setResult(Activity.RESULT_OK, intent);
        ((FbFragmentActivity) this.activity).finish();
    }
}
