/*
 * Click handler for the direct SMS row button; it calls GuestListRowView.sendSms with its row.
 */
package app.livingroom;

import android.view.View;

public final class SmsClickListener implements View.OnClickListener {
    public final GuestListRowView row;

    public SmsClickListener(GuestListRowView row) {
        this.row = row;
    }

    @Override
    public final void onClick(View v) {
        GuestListRowView.sendSms(this.row);
    }
}
