package app.livingroom;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.facebook.socal.SocalMainFragment;

/**
 * Sends a click on to the host activity's back handling.
 */
public final class SocalBackClickListener implements View.OnClickListener {
    public final SocalMainFragment fragment;

    public SocalBackClickListener(SocalMainFragment socalMainFragment) {
        this.fragment = socalMainFragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = this.fragment.A0t();
        // With no activity the click is dropped and nothing else happens.
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
