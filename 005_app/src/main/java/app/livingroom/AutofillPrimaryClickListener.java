package app.livingroom;

import android.app.Dialog;
import android.view.View;

/** The accept button of the autofill sheet: fills the page with the entry checked in the list. */
public final class AutofillPrimaryClickListener implements View.OnClickListener {
    public final AutofillFragment fragment;

    public AutofillPrimaryClickListener(AutofillFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.fragment.getDialog();
        EntryListLayout entryList = dialog == null ? null : (EntryListLayout) dialog.findViewById(R.id.autofill_entry_list);
        if (entryList != null && entryList.checkedId != -1) {
            new EntryAcceptListener(this.fragment, entryList, entryList.checkedId).onClick(view);
        }
    }
}
