/*
 * Tracks focus on the notes field. Losing focus hides the soft keyboard using the name input's
 * window token. Each change, gain or loss, is stored on the list adapter, which is then refreshed.
 */
package app.livingroom;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.facebook.pages.app.booking.create.ManualAppointmentCreationFragment;

public final class NotesFocusListener implements View.OnFocusChangeListener {

    public final ManualAppointmentCreationFragment fragment;

    public NotesFocusListener(ManualAppointmentCreationFragment any) {
        this.fragment = any;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            ((InputMethodManager) this.fragment.context.getSystemService(
                    "input_method")).hideSoftInputFromWindow(
                    this.fragment.nameInput.getWindowToken(), 0);
        }
        this.fragment.listAdapter.isNotesFocused = hasFocus;
        ManualAppointmentCreationFragment.refreshAdapter(this.fragment);
    }
}
