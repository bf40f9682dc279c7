/*
 * A click on any checkbox works out the confirm button's state again from all of the fragment's
 * boxes. SuggestionPostRunnable calls the same static method after checking a box.
 */
package app.livingroom;

import android.view.View;
import android.widget.CheckBox;

import com.facebook.confirmation.fragment.ConfAutoConfirmAllFragment;

/**
 * A tap on a suggestion's checkbox: the confirm button is enabled while any suggestion is
 * checked.
 */
public final class SuggestionCheckListener implements View.OnClickListener {
    private final ConfAutoConfirmAllFragment fragment;
    private final int index;

    public SuggestionCheckListener(ConfAutoConfirmAllFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        updateConfirmButton(this.fragment);
    }

    public static void updateConfirmButton(ConfAutoConfirmAllFragment fragment) {
        boolean anyChecked = false;
        for (CheckBox checkBox : fragment.checkBoxes) {
            // Only visible boxes count, so a hidden box that is still checked doesn't enable the
            // button. With no boxes, anyChecked stays false and the button is disabled.
            anyChecked |= checkBox.getVisibility() == View.VISIBLE && checkBox.isChecked();
        }
        // The button may not exist yet; then the scan runs and nothing is updated.
        if (fragment.primaryButton != null) {
            fragment.primaryButton.setEnabled(anyChecked);
        }
    }
}
