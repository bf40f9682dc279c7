/*
 * Dialog button listener that only closes the dialog it was clicked in, whatever button index it
 * receives.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class AccountNuxDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
