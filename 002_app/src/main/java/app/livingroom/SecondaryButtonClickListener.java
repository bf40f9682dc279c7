/*
 * Forwards a click on the promotion's secondary button to its fragment; the clicked view itself is
 * not used.
 */
package app.livingroom;

import android.view.View;

/** Runs the promotion's secondary action. */
public final class SecondaryButtonClickListener implements View.OnClickListener {
    public final QuickPromotionBaseFragment fragment;

    public SecondaryButtonClickListener(QuickPromotionBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.onSecondaryAction();
    }
}
