/*
 * When the search input loses focus, hides the soft keyboard and, if no plain text has been typed,
 * swaps the input back out for the loading view; gaining focus does nothing.
 */
package app.livingroom;

import android.view.View;

public final class InviteFocusListener implements View.OnFocusChangeListener {
    public final BaseInviteFragment fragment;

    public InviteFocusListener(BaseInviteFragment frag) {
        this.fragment = frag;
    }

    @Override
    public final void onFocusChange(View view, boolean focus) {
        if (!focus) {
            fragment.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            if (fragment.tokenInput.getUserEnteredPlainText().length() == 0) {
                BaseInviteFragment.showLoading(fragment, true);
            }
        }
    }
}
