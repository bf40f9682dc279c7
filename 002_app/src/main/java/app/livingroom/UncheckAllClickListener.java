package app.livingroom;

import android.view.View;

import com.facebook.confirmation.fragment.ConfAutoConfirmAllFragment;

/**
 * The auto-confirm screen's skip button: nothing is confirmed and the step ends.
 */
public final class UncheckAllClickListener implements View.OnClickListener {
    private final ConfAutoConfirmAllFragment fragment;

    public UncheckAllClickListener(ConfAutoConfirmAllFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ConfAutoConfirmAllFragment.uncheckAllAndFinish(this.fragment);
    }
}
