/*
 * Handles the discard dialog being cancelled, such as by back press or a tap outside it. It tells
 * the callback to discard, then logs a cancelled-discard event through the owning prompt's scope.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class DiscardCancelListener3 implements DialogInterface.OnCancelListener {
    public final DiscardPrompt owner;
    public final DiscardCallback callback;

    public DiscardCancelListener3(DiscardPrompt owner, DiscardCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        callback.onDiscard();
        InspirationLogger.logEvent(
                (InspirationLogger) ServiceLocator.get(
                        4, 18181, owner.contextHolder
                ), DiscardAction.DISCARD_CANCELLED, null
        );
    }

}
