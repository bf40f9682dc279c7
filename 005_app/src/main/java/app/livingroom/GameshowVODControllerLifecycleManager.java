package app.livingroom;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

import javax.inject.Singleton;

/**
 * Keeps one game session per gameshow video, while a VOD plugin plays it and for 2 s after the
 * plugin lets it go, so a player that comes back to the video finds its game where it left it.
 * All session work runs on one thread, in order.
 */
@Singleton
public final class GameshowVODControllerLifecycleManager {
    public final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    /** The thread sessions are read and changed on; the poll of detached sessions runs there too. */
    public final ScheduledExecutorService executor = this.scheduler;
    /** Sessions by video id. */
    public final Map sessions = new HashMap();
    /** The poll expiring detached sessions, while one runs. */
    public ScheduledFuture pollTask;
}
