/*
 * Makes a tapped view act like the back key for the phone-number activity by passing each click to
 * its onBackPressed.
 */
package app.livingroom;

import android.view.View;

import com.facebook.confirmation.activity.PnuQpAddPhoneNumberActivity;

public final class BackPressClickListener implements View.OnClickListener {
    public final PnuQpAddPhoneNumberActivity activity;

    public BackPressClickListener(PnuQpAddPhoneNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
