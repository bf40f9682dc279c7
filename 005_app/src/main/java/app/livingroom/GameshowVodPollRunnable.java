/*
 * A periodic sweep over the manager's sessions. It tears down sessions that have been detached
 * from their player for two seconds or more, and stops its own schedule once no detached session
 * is still waiting. GameshowVodTimerRunnable schedules it and stores the future in
 * manager.pollTask; this runnable cancels that future and clears the field.
 */
package app.livingroom;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;

public final class GameshowVodPollRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.interactive.gameshow.vod.GameshowVODControllerLifecycleManager$3";
    public final GameshowVODControllerLifecycleManager manager;

    public GameshowVodPollRunnable(GameshowVODControllerLifecycleManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        GameshowVODControllerLifecycleManager manager2 = manager;
        Iterator iterator = manager2.sessions.entrySet().iterator();
        // Counts sessions that are detached but not yet timed out. Sessions that still have a
        // player are not counted.
        int hasActivePlayer = 0;

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            GameshowVodSession session = (GameshowVodSession) entry.getValue();

            if (session.player == null) {
                GameshowVodPlugin parentPlugin = session.player;
                boolean gateClosed = parentPlugin == null;

                if (gateClosed) {
                    boolean timedOut = false;
                    if (session.player == null) {
                        long diff = session.clock.now()
                                - session.lastSeenMs;
                        // For example, a session detached at 0 ms is kept by a tick at 1000 ms,
                        // which sees 1000. A tick around 2000 ms sees 2000 or more and tears it
                        // down.
                        timedOut = diff >= 2000L;
                    }

                    // Sessions detached for at least two seconds are torn down.
                    if (timedOut) {
                        entry.getKey();
                        GameController controller = session.controller;
                        manager2.executor.execute(
                                new ControllerDestroyRunnable(controller));
                        // Entries are removed through the iterator, the supported way to drop
                        // entries while iterating. The controller itself is destroyed on the
                        // manager's executor.
                        iterator.remove();
                        continue;
                    }

                    hasActivePlayer++;
                }
            }
        }

        // The sweep stops when the map is empty or no detached session is waiting. cancel(false)
        // lets the current run finish, and clearing pollTask lets the next detach schedule a fresh
        // sweep.
        if (manager2.sessions.size() == 0 || hasActivePlayer == 0) {
            ScheduledFuture future = manager2.pollTask;
            if (future != null) {
                future.cancel(false);
                manager2.pollTask = null;
            }
        }
    }
}
