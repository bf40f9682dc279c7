package app.livingroom;

import com.facebook.confirmation.fragment.ConfAutoConfirmAllFragment;

/**
 * Runs once a suggestion's checkbox is laid out: every offered suggestion starts checked.
 */
public final class SuggestionPostRunnable implements Runnable {
    private final ConfAutoConfirmAllFragment fragment;
    private final int index;

    public SuggestionPostRunnable(ConfAutoConfirmAllFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void run() {
        this.fragment.checkBoxes.get(this.index).setChecked(true);
        SuggestionCheckListener.updateConfirmButton(this.fragment);
    }
}
