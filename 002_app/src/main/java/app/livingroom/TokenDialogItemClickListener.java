/*
 * Toggles a row's removal mark in the selected-tokens dialog and retitles the dialog with the
 * count that will remain. Example: 5 items with 2 marked gives a title count of 3.
 */
package app.livingroom;

import android.view.View;
import android.widget.AdapterView;

public final class TokenDialogItemClickListener implements AdapterView.OnItemClickListener {
    public final MemberPickerBaseFragment picker;

    public TokenDialogItemClickListener(MemberPickerBaseFragment picker) {
        this.picker = picker;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        this.picker.tokenAdapter.toggleItem(position);
        BaseDialog baseDialog = this.picker.tokenDialog;
        // Title shows how many tokens remain selected
        String string = this.picker.getContext().getString(2131825515, new Object[]{Integer.valueOf(this.picker.tokenAdapter.items.size() - this.picker.tokenAdapter.pendingRemoval.size())});
        baseDialog.setTitle(string);
    }
}
