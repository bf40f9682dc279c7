/*
 * Dialog click listener that posts a ContinueClickedAction on the EventBus looked up through the
 * host's injection context; it ignores the dialog and the button index.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class ExitContinueClickListener implements DialogInterface.OnClickListener {

    public final ExitHost host;

    public ExitContinueClickListener(ExitHost host) {
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        ((EventBus) Injector.getInstance(2, 25708, host.injectionContext)).post(new ContinueClickedAction());
    }
}
