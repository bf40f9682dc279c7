package app.livingroom;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Hears the group name field: when it gains or loses focus, or its text changes, the screen is
 * drawn again, since which rows show depends on the field's focus.
 */
public final class GroupNameListener implements TextWatcher, View.OnFocusChangeListener {
    public final GroupCreateFragment fragment;

    public GroupNameListener(GroupCreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        this.fragment.update(null, null);
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        this.fragment.update(null, null);
    }
}
