/*
 * Menu-item handler that calls GuestListRowView.sendSms for its row and returns true to mark the
 * click handled.
 */
package app.livingroom;

import android.view.MenuItem;

public final class SmsMenuListener implements MenuItem.OnMenuItemClickListener {
    public final GuestListRowView row;

    public SmsMenuListener(GuestListRowView row) {
        this.row = row;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        GuestListRowView.sendSms(this.row);
        return true;
    }
}
