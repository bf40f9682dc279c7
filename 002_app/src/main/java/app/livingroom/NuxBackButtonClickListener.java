/*
 * View click listener that routes every click to the given NUX activity's onBackPressed, ignoring
 * which view was clicked.
 */
package app.livingroom;

import android.view.View;

import com.facebook.growth.nux.UserAccountNUXActivity;

public final class NuxBackButtonClickListener implements View.OnClickListener {
    public final UserAccountNUXActivity activity;

    public NuxBackButtonClickListener(UserAccountNUXActivity userAccountNUXActivity) {
        activity = userAccountNUXActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
