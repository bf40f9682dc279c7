package app.livingroom;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.ViewGroup;

/** Frees the screen's orientation again when a view that locked it, as watch and more does, leaves. */
public final class OrientationLockController {
    private static volatile OrientationLockController instance;

    public static OrientationLockController get(InjectorLike injector) {
        if (instance == null) {
            synchronized (OrientationLockController.class) {
                if (instance == null) {
                    instance = new OrientationLockController();
                }
            }
        }
        return instance;
    }

    /** Keeps the screen in the orientation it has while the view sits in parent. */
    public final void lock(Integer surface, ViewGroup parent) {
        Activity activity = (Activity) ContextUtils.findContextOfType(parent.getContext(), Activity.class);
        if (activity != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
        }
    }

    public final void onViewDetached(Integer surface, ViewGroup parent) {
        Activity activity = (Activity) ContextUtils.findContextOfType(parent.getContext(), Activity.class);
        if (activity != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }
}
