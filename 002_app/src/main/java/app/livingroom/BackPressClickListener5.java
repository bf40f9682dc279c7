/*
 * Click handler that performs a back press on the activity hosting the given fragment.
 */
package app.livingroom;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class BackPressClickListener5 implements View.OnClickListener {
    public final Fragment mFragment;

    public BackPressClickListener5(Fragment fragment) {
        this.mFragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = this.mFragment.A0t();
        // The fragment may have no activity, for example once it is detached, and the click then
        // does nothing.
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
