/*
 * Click listener for the duration picker that calls the activity's onBackPressed, so a tap acts
 * like the back action.
 */
package app.livingroom;

import android.view.View;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.composer.localalert.picker.LocalAlertDurationPickerActivity;

public final class LocalAlertDurationBackListener implements View.OnClickListener {

    public final LocalAlertDurationPickerActivity activity;

    public LocalAlertDurationBackListener(LocalAlertDurationPickerActivity localAlertDurationPickerActivity) {
        this.activity = localAlertDurationPickerActivity;
    }

    @Override
    public final void onClick(View view) {
        ((FbFragmentActivity) this.activity).onBackPressed();
    }
}
