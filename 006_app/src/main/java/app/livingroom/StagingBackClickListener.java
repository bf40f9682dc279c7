package app.livingroom;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

/** The staging ground's back button: leaves the screen as the system back key does. */
public final class StagingBackClickListener implements View.OnClickListener {
    public final BaseFragment fragment;

    public StagingBackClickListener(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = ((Fragment) this.fragment).getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
