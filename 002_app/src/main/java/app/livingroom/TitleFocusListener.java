/*
 * Reacts to focus on the title field. Losing focus moves focus to the results list, hides the
 * keyboard and, in mode 1, shows the progress view, while gaining focus hides that view. Both
 * cases record the state on the edit adapter and refresh it.
 */
package app.livingroom;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.facebook.pages.app.booking.create.ManualAppointmentCreationFragment;

public final class TitleFocusListener implements View.OnFocusChangeListener {

    public final ManualAppointmentCreationFragment fragment;

    public TitleFocusListener(ManualAppointmentCreationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            this.fragment.searchResultsList.requestFocus();
            ((InputMethodManager) this.fragment.context.getSystemService(
                    "input_method")).hideSoftInputFromWindow(this.fragment.summaryView.getWindowToken(),
                    0);
            if (this.fragment.mode == 1) {
                this.fragment.progressView.setVisibility(View.VISIBLE);
            }
        } else {
            // The progress view is hidden whenever the title has focus, whatever the mode.
            this.fragment.progressView.setVisibility(View.GONE);
        }
        this.fragment.editAdapter.isTitleFocused = hasFocus;
        ManualAppointmentCreationFragment.refreshAdapter(this.fragment);
    }
}
