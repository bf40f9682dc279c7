/*
 * Captures every share argument at construction. When run, it copies them into an input map under
 * fixed keys and hands that map, the mutation name and the callback to the manager. The task
 * itself never calls the callback.
 */
package app.livingroom;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sends one async game share: the game's payload, text and creative type from a play session to
 * the given threads.
 */
public final class ShareAsyncTask implements Runnable {
    public final GameShareManager manager;
    public final String payload;
    public final String gameId;
    public final List threadIds;
    public final String shareText;
    public final String sessionId;
    public final String creativeType;
    public final ShareCallback2 callback;

    public ShareAsyncTask(GameShareManager manager, String payload, String gameId, List threadIds, String shareText, String sessionId, String creativeType, ShareCallback2 callback) {
        this.manager = manager;
        this.payload = payload;
        this.gameId = gameId;
        this.threadIds = threadIds;
        this.shareText = shareText;
        this.sessionId = sessionId;
        this.creativeType = creativeType;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // A fresh map on each run, so running the task twice sends two separate inputs. Null
        // fields are stored as null values under their keys.
        Map<String, Object> input = new HashMap<>();
        input.put("game_id", this.gameId);
        input.put("thread_ids", this.threadIds);
        input.put("payload", this.payload);
        input.put("text", this.shareText);
        input.put("session_id", this.sessionId);
        input.put("creative_type", this.creativeType);
        this.manager.sendShare("MessengerGameAsyncShareMutation", input, this.callback);
    }
}
