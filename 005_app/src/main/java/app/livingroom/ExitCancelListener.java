/*
 * Dialog cancel listener that posts an ExitClickedAction on the injected EventBus, so cancelling
 * reports the same action that ExitClickListener posts on a click.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class ExitCancelListener implements DialogInterface.OnCancelListener {

    public final ExitHost host;

    public ExitCancelListener(ExitHost host) {
        this.host = host;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {

        ((EventBus) Injector.getInstance(2, 25708, host.injectionContext)).post(new ExitClickedAction());
    }
}
