/*
 * Row tap handler: with a bound guest it opens that guest's profile and, if a list listener is
 * set, adds one to its click count; an unbound row ignores taps.
 */
package app.livingroom;

import android.view.View;

public final class GuestRowClickListener implements View.OnClickListener {
    public final GuestListRowView row;

    public GuestRowClickListener(GuestListRowView row) {
        this.row = row;
    }

    @Override
    public final void onClick(View v) {
        if (this.row.user != null) {
            this.row.profileNavigator.navigate(this.row.getContext(), this.row.user);
            if (this.row.listener != null) {
                this.row.listener.clickCount = this.row.listener.clickCount + 1;
            }
        }
    }
}
