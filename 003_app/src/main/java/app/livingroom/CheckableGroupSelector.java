/*
 * Moves the checked state of an EntryListLayout to a given child view.
 */
package app.livingroom;

import android.view.View;

public final class CheckableGroupSelector {
    public final EntryListLayout host;

    public CheckableGroupSelector(EntryListLayout entryListLayout) {
        this.host = entryListLayout;
    }

    public final void select(View child) {
        // updatingChecked guards against re-entry: while it is set, a nested call returns at once.
        if (!this.host.updatingChecked) {
            this.host.updatingChecked = true;
            int i = this.host.checkedId;
            // A checkedId of -1 means nothing is checked, so there is no item to uncheck.
            if (i != -1) {
                EntryListLayout.setItemChecked(this.host, i, false);
            }
            this.host.updatingChecked = false;
            int id = child.getId();
            EntryListLayout.setCheckedId(this.host, id);
        }
    }
}
