package app.livingroom;

import android.os.Handler;

/**
 * What the event subscribers of a groot player share: the player they act on, its config, the
 * event bus they answer on and the handler that runs their delayed work.
 */
public final class GrootEventListenersHelper {
    public GrootPlayer player;
    public final VideoConfig2 config;
    public final VideoPlayerEventBus eventBus;
    public final Handler handler;

    public GrootEventListenersHelper(VideoConfig2 config, VideoPlayerEventBus eventBus, Handler handler) {
        this.config = config;
        this.eventBus = eventBus;
        this.handler = handler;
    }
}
