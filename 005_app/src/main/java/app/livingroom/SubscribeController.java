package app.livingroom;

import android.view.View;
import android.view.ViewGroup;

/**
 * What a channel subscribe click reads (service 32842): the video config, the ids of the viewer's
 * visit and the services of the channel feed launch.
 */
public final class SubscribeController {
    public final ConfigHolder2 configHolder;
    public final GroupsSessionTracker visitationTracker;
    public final ScopeSnapshot serviceLocator;

    public SubscribeController(InjectorContext injector) {
        this.configHolder = ConfigHolder2.getInstance(injector);
        this.visitationTracker = (GroupsSessionTracker) ServiceLocator.get(33291, injector);
        this.serviceLocator = new ScopeSnapshot(4, injector);
    }

    /** The video player view is, or the first one among its descendants; null for none or no view. */
    public static RichVideoPlayer getPlayer(View view) {
        if (view instanceof RichVideoPlayer) {
            return (RichVideoPlayer) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RichVideoPlayer player = getPlayer(group.getChildAt(i));
                if (player != null) {
                    return player;
                }
            }
        }
        return null;
    }
}
