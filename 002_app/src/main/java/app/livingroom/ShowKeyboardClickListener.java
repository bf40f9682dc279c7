/*
 * Search bar click handler. Only once the placeholder is gone does it swap the loading view out
 * for the input, focus it and open the soft keyboard; otherwise the click is ignored.
 */
package app.livingroom;

import android.view.View;

public final class ShowKeyboardClickListener implements View.OnClickListener {
    public final BaseInviteFragment fragment;

    public ShowKeyboardClickListener(BaseInviteFragment frag) {
        this.fragment = frag;
    }

    @Override
    public final void onClick(View v) {
        if (fragment.placeholderView.getVisibility() == View.GONE) {
            BaseInviteFragment.showLoading(fragment, false);
            fragment.tokenInput.requestFocus();
            fragment.inputMethodManager.showSoftInput(fragment.tokenInput, 0);
        }
    }
}
