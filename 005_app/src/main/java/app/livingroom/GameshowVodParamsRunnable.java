package app.livingroom;

/**
 * Attaches a VOD plugin to the game session of the video its new params play: the session kept
 * for the video, or a new one. A plugin moving to another video lets its old session go first.
 */
public final class GameshowVodParamsRunnable implements Runnable {
    public final GameshowVODControllerLifecycleManager manager;
    public final RichVideoPlayerParams params;
    public final GameshowVodPlugin player;

    public GameshowVodParamsRunnable(GameshowVODControllerLifecycleManager manager, RichVideoPlayerParams params, GameshowVodPlugin player) {
        this.manager = manager;
        this.params = params;
        this.player = player;
    }

    @Override
    public final void run() {
        String videoId = this.params.getVideoId();
        GameshowVodSession session = (GameshowVodSession) this.manager.sessions.get(videoId);
        if (session != null && session.player == this.player) {
            return;
        }
        new GameshowVodTimerRunnable(this.manager, this.player).run();
        if (session == null) {
            session = new GameshowVodSession(new GameController(videoId), Clock.SYSTEM);
            this.manager.sessions.put(videoId, session);
        }
        session.player = this.player;
        session.controller.attach(this.player);
    }
}
