/*
 * Runs the given Runnable on any dialog button press; the controller uses it for the confirmation
 * dialog's positive button.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class RunnableClickListener implements DialogInterface.OnClickListener {
    public final Runnable action;

    public RunnableClickListener(Runnable action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.action.run();
    }
}
