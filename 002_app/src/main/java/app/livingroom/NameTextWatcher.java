package app.livingroom;

import android.text.Editable;
import android.text.TextWatcher;

import com.facebook.pages.app.booking.create.ManualAppointmentCreationFragment;

/**
 * Watches the client name typed into a manual appointment: each change searches the page's
 * customers for the trimmed name.
 */
public final class NameTextWatcher implements TextWatcher {
    public final ManualAppointmentCreationFragment fragment;

    public NameTextWatcher(ManualAppointmentCreationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        ManualAppointmentCreationFragment.searchCustomers(this.fragment, editable.toString().trim());
    }
}
