/*
 * Dialog button listener that does nothing; the website edit dialog uses it for its negative
 * button.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
