package app.livingroom;

import android.view.View;

/** Opens videos in the floating Watch & Go player, readying it as soon as a popout button shows. */
public final class PopoutLauncher {
    private static volatile PopoutLauncher instance;
    private final WatchAndGoController controller;

    private PopoutLauncher(WatchAndGoController controller) {
        this.controller = controller;
    }

    public static PopoutLauncher getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (PopoutLauncher.class) {
                if (instance == null) {
                    instance = new PopoutLauncher(WatchAndGoController.get(injector));
                }
            }
        }
        return instance;
    }

    public final void onButtonShown(View button) {
        this.controller.warmUp();
    }
}
