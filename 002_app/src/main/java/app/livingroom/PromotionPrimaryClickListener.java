/*
 * Forwards every click to the fragment's onPrimaryAction, whatever view was clicked. The fragment
 * alone decides what happens.
 */
package app.livingroom;

import android.view.View;

/** Runs the promotion's primary action. */
public final class PromotionPrimaryClickListener implements View.OnClickListener {
    public final QuickPromotionBaseFragment fragment;

    public PromotionPrimaryClickListener(QuickPromotionBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.onPrimaryAction();
    }
}
