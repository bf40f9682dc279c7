/*
 * Click listener for the type picker that calls the activity's onBackPressed, so a tap acts like
 * the back action.
 */
package app.livingroom;

import android.view.View;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.composer.localalert.picker.LocalAlertTypePickerActivity;

public final class LocalAlertTypeBackListener implements View.OnClickListener {

    public final LocalAlertTypePickerActivity activity;

    public LocalAlertTypeBackListener (LocalAlertTypePickerActivity localAlertTypePickerActivity) {
       this.activity = localAlertTypePickerActivity;
    }

    @Override
    public final void onClick(View view) {
        ((FbFragmentActivity) this.activity).onBackPressed();
    }
}
