package app.livingroom;

import android.content.Context;

/**
 * Closes the Social Player when its view is swiped away: the player unloads, and the view gives
 * back the screen it took.
 */
public final class DismissController extends SocialPlayerController {
    public final SocialPlayerView view;

    public DismissController(InjectorContext injector, Context context, SocialPlayerView view) {
        super(context);
        this.view = view;
    }

    /** Dismisses the player: its root unloads and the view restores the activity's screen. */
    public static void dismiss(DismissController controller) {
        SocialPlayerRootController root = controller.view.presenter;
        if (root != null && root.isBound()) {
            root.unload();
        }
        controller.view.resetActivityFlags();
    }

    @Override
    public String getControllerName() {
        return "SocialPlayerDismissController";
    }
}
