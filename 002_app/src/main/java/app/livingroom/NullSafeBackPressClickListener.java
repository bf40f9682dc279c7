/*
 * Click handler that performs a back press on the fragment's activity.
 */
package app.livingroom;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class NullSafeBackPressClickListener implements View.OnClickListener {
    public final Fragment mFragment;

    public NullSafeBackPressClickListener(Fragment fragment) {
        this.mFragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // A null fragment reference makes the click do nothing.
        if (this.mFragment != null) {
            this.mFragment.A0t().onBackPressed();
        }
    }
}
