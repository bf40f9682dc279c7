/*
 * Opens search when tapped, but only once the loading view is GONE. It calls
 * setSearchVisible(false), focuses the search field and asks the input method manager to show the
 * keyboard for that field.
 */
package app.livingroom;

import android.view.View;

public final class PickerSearchClickListener implements View.OnClickListener {
    public final MemberPickerBaseFragment picker;

    public PickerSearchClickListener(MemberPickerBaseFragment picker) {
        this.picker = picker;
    }

    @Override
    public final void onClick(View view) {
        if (this.picker.loadingView.getVisibility() == View.GONE) {
            MemberPickerBaseFragment.setSearchVisible(this.picker, false);
            this.picker.searchEditText.requestFocus();
            SearchEditText2 searchEditText2 = this.picker.searchEditText;
            this.picker.inputMethodManager.showSoftInput(searchEditText2, 0);
        }
    }
}
