/*
 * Builds the input of one score share mutation when run and hands it, with the callback, to the
 * manager's sendShare. The fields are final and set in the constructor, so every run sends the
 * same values.
 */
package app.livingroom;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sends one score share: the score, with the player's message, of a game to the given threads.
 */
public final class ShareTask implements Runnable {
    public final GameShareManager manager;
    public final String message;
    public final String gameId;
    public final int score;
    public final List threadIds;
    public final ShareCallback2 callback;

    public ShareTask(GameShareManager manager, String message, String gameId, int score, List threadIds, ShareCallback2 callback) {
        this.manager = manager;
        this.message = message;
        this.gameId = gameId;
        this.score = score;
        this.threadIds = threadIds;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // A fresh map each run, so no run's input is shared with another; score is boxed to an
        // Integer when put.
        Map<String, Object> input = new HashMap<>();
        input.put("game_id", this.gameId);
        input.put("score", this.score);
        input.put("message", this.message);
        input.put("thread_ids", this.threadIds);
        // This name differs from ShareRequestInput's default MessengerGameShareMutation.
        this.manager.sendShare("MessengerGameScoreShareMutation", input, this.callback);
    }
}
