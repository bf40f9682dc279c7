/*
 * Turns each edit of the customer name field into a customer search on the manual appointment
 * fragment. Only afterTextChanged acts, so the search sees the text after the edit is applied.
 */
package app.livingroom;

import android.text.Editable;
import android.text.TextWatcher;

import com.facebook.pages.app.booking.create.ManualAppointmentCreationFragment;

/**
 * The customer name typed on the manual creation screen searches the page's customers.
 */
public final class SearchTextWatcher6 implements TextWatcher {
    public final ManualAppointmentCreationFragment fragment;

    public SearchTextWatcher6(ManualAppointmentCreationFragment fragment) {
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
        // Leading and trailing spaces are trimmed, so typing " ab " searches for "ab".
        ManualAppointmentCreationFragment.searchCustomers(this.fragment, editable.toString().trim());
    }
}
