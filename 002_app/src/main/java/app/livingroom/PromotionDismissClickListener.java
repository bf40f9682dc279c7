/*
 * Forwards every click to the fragment's onDismissAction. The clicked view is ignored, so one
 * listener can serve any dismiss control.
 */
package app.livingroom;

import android.view.View;

/** Runs the promotion's dismiss action, closing it. */
public final class PromotionDismissClickListener implements View.OnClickListener {
    public final QuickPromotionBaseFragment fragment;

    public PromotionDismissClickListener(QuickPromotionBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.onDismissAction();
    }
}
