/*
 * A click listener that, on any click, calls the fragment's static resendConfirmationCode with the
 * fragment it was built with; the clicked view is ignored.
 */
package app.livingroom;

import android.view.View;

import com.facebook.confirmation.fragment.ConfCodeInputFragment;

/**
 * The code screen's third option: send the code again.
 */
public final class TertiaryOptionClickListener implements View.OnClickListener {
    private final ConfCodeInputFragment fragment;

    public TertiaryOptionClickListener(ConfCodeInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ConfCodeInputFragment.resendConfirmationCode(this.fragment);
    }
}
