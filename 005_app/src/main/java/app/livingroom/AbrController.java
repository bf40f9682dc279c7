package app.livingroom;

import java.lang.ref.WeakReference;

/**
 * Remembers the player being handed from one surface to another (inline to full screen, watch
 * and browse, ...): the player, the type it goes to and its params, until flushed.
 */
public class AbrController {
    public WeakReference<RichVideoPlayer> playerRef;
    public PlayerType playerType;
    public RichVideoPlayerParams playerParams;

    public AbrController() {
    }

    /** The injector is not needed: the recorded state is this object's own. */
    public AbrController(InjectorLike injector) {
    }

    public final void flush() {
        this.playerRef = null;
        this.playerType = null;
        this.playerParams = null;
    }
}
