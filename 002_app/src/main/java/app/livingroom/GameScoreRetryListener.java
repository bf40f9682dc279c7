/*
 * Positive-button action of the score retry dialog; it replays the original score share.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class GameScoreRetryListener implements DialogInterface.OnClickListener {
    public final GameScoreRetryCallback callback;

    public GameScoreRetryListener(GameScoreRetryCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        GameScoreRetryCallback retryCallback = this.callback;
        // Rebuilds the send from the stored fields: same game, score string and thread list. The
        // score is parsed again and a new retry callback takes over.
        GameShareController.sendScoreShare(retryCallback.controller, retryCallback.context, retryCallback.gameId, retryCallback.score, retryCallback.message, retryCallback.threadIds);
    }
}
