/*
 * Click handler for the discard dialog's neutral button. It tells the callback to keep editing and
 * logs a cancelled-discard event through the owning prompt's scope.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class KeepEditingListener implements DialogInterface.OnClickListener {
    public final DiscardPrompt owner;
    public final DiscardCallback callback;

    public KeepEditingListener(DiscardPrompt owner, DiscardCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        callback.onKeepEditing();
        InspirationLogger.logEvent(
                (InspirationLogger) ServiceLocator.get(
                        4, 18181, owner.contextHolder
                ), DiscardAction.DISCARD_CANCELLED, null
        );
    }

}
