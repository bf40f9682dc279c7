/*
 * Click handler for the direct email row button that passes its row and the address given at
 * construction to GuestListRowView.sendEmail.
 */
package app.livingroom;

import android.view.View;

public final class EmailSendClickListener implements View.OnClickListener {
    public final String email;
    public final GuestListRowView row;

    public EmailSendClickListener(GuestListRowView row, String email) {
        this.row = row;
        this.email = email;
    }

    @Override
    public final void onClick(View v) {
        GuestListRowView.sendEmail(this.row, this.email);
    }
}
