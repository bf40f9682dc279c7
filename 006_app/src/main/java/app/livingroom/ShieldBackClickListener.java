package app.livingroom;

import android.view.View;

import com.facebook.wem.shield.ShieldLandingActivity;

/** The guard landing screen's back button: cancels the flow as the system back key does. */
public final class ShieldBackClickListener implements View.OnClickListener {
    public final ShieldLandingActivity activity;

    public ShieldBackClickListener(ShieldLandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.onBackPressed();
    }
}
