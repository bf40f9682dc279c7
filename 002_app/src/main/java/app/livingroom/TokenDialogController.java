/*
 * Picker callback that handles bottom padding, clear requests and the dialog that lists the
 * selected tokens. The dialog is built on first use and stored on the picker. Later calls give its
 * adapter a fresh copy of the current selection, clear pending removals and update the count in
 * the title, then show the same dialog again.
 */
package app.livingroom;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableList;

public final class TokenDialogController implements PickerCallback2 {
    public final MemberPickerBaseFragment picker;
    public final BottomView dismissListener;

    public TokenDialogController(MemberPickerBaseFragment picker, BottomView dismissListener) {
        this.picker = picker;
        this.dismissListener = dismissListener;
    }

    @Override
    public final void onBottomPaddingChanged(boolean show) {
        ListViewWithHeader listView = this.picker.listView;
        if (listView != null) {
            // Only the bottom padding changes. It becomes the bottom view's measured height when
            // shown and 0 otherwise, and the other three sides keep their current values.
            listView.setPadding(listView.getPaddingLeft(), this.picker.listView.getPaddingTop(), this.picker.listView.getPaddingRight(), show ? this.dismissListener.getMeasuredHeight() : 0);
        }
    }

    @Override
    public final void onClearRequested() {
        this.picker.clearSelection();
    }

    @Override
    public final void showSelectedTokens(SuggestionItem selectionItem) {
        if (this.picker.tokenDialog == null) {
            // The adapter gets a copy of the selection, so later changes to selectedTokens appear
            // only on the next call to showSelectedTokens.
            this.picker.tokenAdapter = new SelectedTokensAdapter(ImmutableList.copyOf(this.picker.selectedTokens));
            // The fragment's view from A0q supplies layout params only. Because attachToRoot is
            // false, the list stays detached and the dialog can host it.
            this.picker.dialogList = (ListView) LayoutInflater.from(this.picker.getContext()).inflate(2132214605, (ViewGroup) ((Fragment) this.picker).A0q(), false);
            this.picker.dialogList.setAdapter(this.picker.tokenAdapter);
            DialogCancelListener noOpListener = new DialogCancelListener();
            RemoveSelectedClickListener clickListener = new RemoveSelectedClickListener(this.picker);
            AlertDialogBuilder2 builder = new AlertDialogBuilder2(this.picker.getContext());
            builder.setTitle(this.picker.getContext().getString(2131825515, new Object[]{Integer.valueOf(this.picker.tokenAdapter.getCount())}));
            builder.setView(this.picker.dialogList);
            builder.setNegativeButton(2131825512, noOpListener);
            builder.setPositiveButton(2131825521, clickListener);
            builder.setCancelable(false);
            this.picker.tokenDialog = builder.create();
            this.picker.dialogList.setOnItemClickListener(new TokenDialogItemClickListener(this.picker));
        } else {
            SelectedTokensAdapter tokenAdapter = this.picker.tokenAdapter;
            // On reuse, items and pending removals are reset before the dialog reappears, so marks
            // left from an earlier cancelled opening do not carry over.
            tokenAdapter.items = ImmutableList.copyOf(this.picker.selectedTokens);
            tokenAdapter.pendingRemoval.clear();
            tokenAdapter.notifyDataSetInvalidated();
            this.picker.tokenDialog.setTitle(this.picker.getContext().getString(2131825515, new Object[]{Integer.valueOf(this.picker.tokenAdapter.getCount())}));
        }
        if (selectionItem != null) {
            // indexOf returns -1 when the given item is not among the current items.
            this.picker.dialogList.setSelection(this.picker.tokenAdapter.items.indexOf(selectionItem));
        }
        this.picker.tokenDialog.show();
    }
}
