/*
 * Positive-button action of the game-share retry dialog.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class GameShareRetryListener implements DialogInterface.OnClickListener {
    public final GameShareRetryCallback callback;

    public GameShareRetryListener(GameShareRetryCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        GameShareRetryCallback retryCallback = this.callback;
        // Resends with exactly the stored arguments. The dialog's negative button has no listener,
        // so declining just leaves the share unsent.
        GameShareController.sendGameShare(retryCallback.controller, retryCallback.context, retryCallback.gameId, retryCallback.threadIds);
    }
}
