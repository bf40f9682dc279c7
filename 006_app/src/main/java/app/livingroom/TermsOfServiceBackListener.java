package app.livingroom;

import android.view.View;

import com.facebook.adinterfaces.AdInterfacesTermsOfServiceActivity;

/**
 * Routes the terms-of-service title bar's back button to the activity's inherited back handling.
 */
public final class TermsOfServiceBackListener implements View.OnClickListener {
    public final AdInterfacesTermsOfServiceActivity activity;

    public TermsOfServiceBackListener(AdInterfacesTermsOfServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        AdInterfacesTermsOfServiceActivity.invokeSuperOnBackPressed(this.activity);
    }
}
