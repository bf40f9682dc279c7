/*
 * Result callback for a game share that keeps the controller, context, game id and thread list, so
 * a failed send can be offered again.
 */
package app.livingroom;

import android.content.Context;

import java.util.List;

public final class GameShareRetryCallback implements ShareCallback2 {
    public final GameShareController controller;
    public final Context context;
    public final String gameId;
    public final List threadIds;

    public GameShareRetryCallback(GameShareController controller, Context context, String gameId, List threadIds) {
        this.controller = controller;
        this.context = context;
        this.gameId = gameId;
        this.threadIds = threadIds;
    }

    @Override
    public final void onFailure() {
        // Failure opens the confirm dialog. Accepting calls sendGameShare again, which builds a
        // new callback, so the user can retry repeatedly.
        GameShareController.showConfirmDialog(this.context, new GameShareRetryListener(this));
    }

    @Override
    public final void onSuccess() {
        GameShareController.notifyShareSuccess(this.controller);
    }
}
