/*
 * Dialog click listener that posts an ExitClickedAction on the EventBus obtained from the injector
 * with the host's injection context, whichever button was pressed.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class ExitClickListener implements DialogInterface.OnClickListener {

    public final ExitHost host;

    public ExitClickListener(ExitHost host) {
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        ((EventBus) Injector.getInstance(2, 25708, host.injectionContext)).post(new ExitClickedAction());
    }
}
