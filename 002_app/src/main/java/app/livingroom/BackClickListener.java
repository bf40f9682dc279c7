/*
 * Handles clicks on the title bar's back action: it hides the soft keyboard for the clicked view's
 * window, then calls onBackPressed on the fragment's A0t() result.
 */
package app.livingroom;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final BaseInviteFragment fragment;

    public BackClickListener(BaseInviteFragment frag) {
        this.fragment = frag;
    }

    @Override
    public final void onClick(View view) {
        fragment.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        fragment.A0t().onBackPressed();
    }
}
