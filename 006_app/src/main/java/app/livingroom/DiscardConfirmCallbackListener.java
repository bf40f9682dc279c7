/*
 * Click handler for the discard dialog's negative button. It asks the callback to discard, then
 * logs a confirmed-discard event, finding the logger through the owning prompt's scope.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class DiscardConfirmCallbackListener implements DialogInterface.OnClickListener {

    public final DiscardPrompt owner;
    public final DiscardCallback callback;

    public DiscardConfirmCallbackListener(DiscardPrompt owner, DiscardCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        callback.onDiscard();
        InspirationLogger.logEvent(
                (InspirationLogger) ServiceLocator.get(
                        4, 18181, owner.contextHolder
                ), DiscardAction.DISCARD_CONFIRMED, null
        );
    }

}
