/*
 * A display controller for one video id that keeps the perf logger, origin and feature flags it
 * was built with, plus a displayed flag.
 */
package app.livingroom;

/** Controls an inline video: on display its player is attached to the target view. */
public class InlineVideoController extends AbstractVideoDisplayController {
    public final VideoPerfLogger perfLogger;
    public final PlayerOrigin playerOrigin;
    public final VideoFeatureFlags2 config;
    public boolean displayed;

    public InlineVideoController(String videoId, VideoPerfLogger perfLogger, PlayerOrigin playerOrigin, VideoFeatureFlags2 config) {
        super(videoId);
        this.perfLogger = perfLogger;
        this.playerOrigin = playerOrigin;
        this.config = config;
    }

    /**
     * Records the target as boundView before attaching the controller's player to it. Both
     * arguments must be non-null.
     */
    public static void attachView(InlineVideoController controller, DisplayTarget target) {
        controller.boundView = target;
        target.attachPlayer(controller.player);
    }
}
