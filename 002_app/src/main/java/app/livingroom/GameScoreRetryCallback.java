/*
 * Result callback for a score share. It keeps every argument of the send, so a failure can offer
 * to resend the same score to the same threads.
 */
package app.livingroom;

import android.content.Context;

import java.util.List;

public final class GameScoreRetryCallback implements ShareCallback2 {
    public final GameShareController controller;
    public final Context context;
    public final String gameId;
    public final String message;
    public final String score;
    public final List threadIds;

    public GameScoreRetryCallback(GameShareController controller, Context context, String gameId, String score, String message, List threadIds) {
        this.controller = controller;
        this.context = context;
        this.gameId = gameId;
        this.score = score;
        this.message = message;
        this.threadIds = threadIds;
    }

    @Override
    public final void onFailure() {
        // Failure opens the confirm dialog, whose positive button resends through
        // GameScoreRetryListener. Each resend creates a fresh callback, so retries can repeat.
        GameShareController.showConfirmDialog(this.context, new GameScoreRetryListener(this));
    }

    @Override
    public final void onSuccess() {
        // Success switches the controller's banner style to SUCCESS.
        GameShareController.notifyShareSuccess(this.controller);
    }
}
