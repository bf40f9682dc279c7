/*
 * When the search field loses focus, hides the soft keyboard. If nothing was typed and no tokens
 * are selected, it also calls setSearchVisible with true, the reverse of the call
 * PickerSearchClickListener makes when the user opens search.
 */
package app.livingroom;

import android.view.View;

public final class PickerFocusListener implements View.OnFocusChangeListener {
    public final MemberPickerBaseFragment picker;

    public PickerFocusListener(MemberPickerBaseFragment picker) {
        this.picker = picker;
    }

    @Override
    public final void onFocusChange(View view, boolean focused) {
        if (!focused) {
            picker.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            if (picker.searchEditText.getUserEnteredPlainText().length() == 0 && picker.selectedTokens.isEmpty()) {
                MemberPickerBaseFragment.setSearchVisible(picker, true);
            }
        }
    }
}
