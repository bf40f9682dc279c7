package app.livingroom;

import android.view.View;

import com.facebook.growth.nux.NuxProfilePhotoWrapperActivity;

/**
 * The modal title bar's close button: leaves the profile photo step through the activity's back
 * handling.
 */
public final class TitleBarModalListener implements View.OnClickListener {
    public final NuxProfilePhotoWrapperActivity activity;

    public TitleBarModalListener(NuxProfilePhotoWrapperActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.onBackPressed();
    }
}
