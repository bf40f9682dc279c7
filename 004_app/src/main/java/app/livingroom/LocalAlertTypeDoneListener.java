/*
 * Sends the type picker's current selection back to the caller once the attached view is ready.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.composer.localalert.picker.LocalAlertTypePickerActivity;

/**
 * When the view attaches, returns selectedType under LOCAL_ALERT_TYPE_SELECTED with RESULT_OK
 * and closes the activity.
 */
public final class LocalAlertTypeDoneListener implements ViewReadyCallback {

    public final LocalAlertTypePickerActivity activity;

    public LocalAlertTypeDoneListener(LocalAlertTypePickerActivity localAlertTypePickerActivity) {
        this.activity = localAlertTypePickerActivity;
    }

    public final void onAttachView(View view) {
        Intent intent = new Intent();
        // selectedType is read at attach time, so it holds whatever value the activity has then.
        intent.putExtra("LOCAL_ALERT_TYPE_SELECTED", this.activity.selectedType);
        // The result is set before finish so it is in place when the activity closes.
        this.activity.setResult(Activity.RESULT_OK, intent);
        ((FbFragmentActivity) this.activity).finish();
    }
}
