/*
 * Menu-item handler that asks before removal: a cancelable dialog names the bound guest, its
 * positive button runs RemoveGuestClickListener and its negative one only dismisses. Returns true
 * to mark the click handled.
 */
package app.livingroom;

import android.view.MenuItem;

public final class RemoveGuestMenuListener implements MenuItem.OnMenuItemClickListener {
    public final GuestListRowView row;

    public RemoveGuestMenuListener(GuestListRowView row) {
        this.row = row;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        AlertDialogBuilder2 builder = new AlertDialogBuilder2(this.row.getContext());
        builder.setTitle(2131824256);
        builder.setMessage(this.row.getContext().getResources().getString(2131824255, new Object[]{this.row.user.userName}));
        builder.setPositiveButton(2131824257, new RemoveGuestClickListener(this.row));
        builder.setNegativeButton(2131824254, new DismissClickListener2());
        builder.setCancelable(true);
        builder.create().show();
        return true;
    }
}
