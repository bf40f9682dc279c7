package app.livingroom;

/**
 * Scales the video in its player by the given factors, and posts the scale it applies on the
 * action bus.
 */
public final class ScaledVideoPlugin {
    public final float scaleX;
    public final float scaleY;
    public final ActionEventBus actionEventBus;

    public ScaledVideoPlugin(float scaleX, float scaleY, ActionEventBus actionEventBus) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.actionEventBus = actionEventBus;
    }

    /** Scales the player's view about its centre. */
    public final void apply(android.view.View playerView) {
        playerView.setScaleX(scaleX);
        playerView.setScaleY(scaleY);
        if (actionEventBus != null) {
            actionEventBus.postAction("video_scaled");
        }
    }
}
