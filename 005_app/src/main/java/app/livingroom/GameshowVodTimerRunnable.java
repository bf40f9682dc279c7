/*
 * Detaches one player from its session. It finds the session holding this exact player instance,
 * records the time of the detach and makes sure the one-second sweep by GameshowVodPollRunnable is
 * running.
 */
package app.livingroom;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class GameshowVodTimerRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.interactive.gameshow.vod.GameshowVODControllerLifecycleManager$2";
    public final GameshowVODControllerLifecycleManager manager;
    public final GameshowVodPlugin player;

    public GameshowVodTimerRunnable(GameshowVODControllerLifecycleManager manager,
                                    GameshowVodPlugin player) {
        this.manager = manager;
        this.player = player;
    }

    @Override
    public final void run() {
        Map.Entry entry = null;
        for (Object obj : manager.sessions.entrySet()) {
            Map.Entry entry2 = (Map.Entry) obj;
            // Sessions are matched by reference, and only the first match is detached.
            if (((GameshowVodSession) entry2.getValue()).player == player) {
                entry = entry2;
                break;
            }
        }

        // If no session holds this player, nothing changes and no sweep is started.
        if (entry == null) {
            return;
        }

        entry.getKey();
        GameshowVodSession session = (GameshowVodSession) entry.getValue();
        session.player = null;
        // lastSeenMs marks the start of the two-second grace period that the sweep checks against.
        session.lastSeenMs = session.clock.now();

        GameshowVODControllerLifecycleManager manager2 = manager;
        // Only one sweep is scheduled at a time. It first runs one second after this and then
        // every second.
        if (manager2.pollTask == null) {
            manager2.pollTask =
                    manager2.scheduler.scheduleAtFixedRate(
                            new GameshowVodPollRunnable(manager2), 1000L, 1000L,
                            TimeUnit.MILLISECONDS);
        }
    }
}
