package app.livingroom;

import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

/** Controls a video played by a Groot player: on display its player's view moves into the container. */
public class GrootVideoController extends AbstractVideoDisplayController {
    public final ScopeSnapshot mInjector;
    public final PlayerOrigin playerOrigin;
    public boolean displayed;
    public final VideoDisplayState playbackState = new VideoDisplayState();
    /** The controller whose video shows together with this one; null when none is linked. */
    public WeakReference linkedControllerRef;
    /** The container this video is shown in. */
    public WeakReference containerRef = new WeakReference(null);

    public GrootVideoController(String videoId, ScopeSnapshot injector, PlayerOrigin playerOrigin) {
        super(videoId);
        this.mInjector = injector;
        this.playerOrigin = playerOrigin;
    }

    public PlayerOrigin getPlayerOrigin() {
        return playerOrigin;
    }

    /** Moves the view the player is attached to into the group, from wherever it was. */
    public static void attachView(GrootVideoController controller, ViewGroup group) {
        controller.containerRef = new WeakReference(group);
        controller.boundView = group;
        PluginRequest request = ((PlaybackCacheConfig) ServiceLocator.getService(2, 32989, controller.mInjector)).getPluginRequest(controller.videoId, controller.playerOrigin);
        View view = request == null ? null : request.getAttachedView();
        if (view == null || view.getParent() == group) {
            return;
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        group.addView(view);
    }
}
