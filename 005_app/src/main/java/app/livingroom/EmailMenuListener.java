/*
 * Menu-item handler that hands its row and stored address to GuestListRowView.sendEmail and
 * returns true, marking the click as handled so the menu does not pass it on.
 */
package app.livingroom;

import android.view.MenuItem;

public final class EmailMenuListener implements MenuItem.OnMenuItemClickListener {
    public final String email;
    public final GuestListRowView row;

    public EmailMenuListener(GuestListRowView row, String email) {
        this.row = row;
        this.email = email;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        GuestListRowView.sendEmail(this.row, this.email);
        return true;
    }
}
