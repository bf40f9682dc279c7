/*
 * Confirm button of the selected-tokens dialog. It removes every token marked for removal from the
 * picker's selection, reports each one as deselected, then refreshes the list and the selection
 * state.
 */
package app.livingroom;

import com.google.common.collect.ImmutableSet;

import android.content.DialogInterface;

import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;

import java.util.Set;

public final class RemoveSelectedClickListener implements DialogInterface.OnClickListener {
    public final MemberPickerBaseFragment picker;

    public RemoveSelectedClickListener(MemberPickerBaseFragment picker) {
        this.picker = picker;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The pending set is copied first, so both the removal and the listener loop work on one
        // fixed snapshot, even if callbacks change the adapter's set.
        Set<SimpleUserToken> pending = ImmutableSet.copyOf(this.picker.tokenAdapter.pendingRemoval);
        this.picker.selectedTokens.removeAll(pending);
        for (SimpleUserToken token : pending) {
            this.picker.tokenSelectionListener.onTokenSelectionChanged(token, false);
        }
        this.picker.adapter.notifyDataSetChanged();
        this.picker.refreshSelection();
    }
}
