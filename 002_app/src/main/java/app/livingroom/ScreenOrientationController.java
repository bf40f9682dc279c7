package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.Surface;
import android.view.WindowManager;

/**
 * Sets the orientation the activity behind a context asks for. It remembers the orientation the
 * activity asked for when this was made, so that it can be restored. Without an activity nothing
 * is set and the orientation reads as unspecified (-1).
 */
public final class ScreenOrientationController {
    public final Context context;
    public final int mDefaultScreenOrientation;
    private final Activity activity;

    public static final ScreenOrientationController create(InjectorLike injector) {
        return new ScreenOrientationController(ContextProvider.get(injector));
    }

    public ScreenOrientationController(Context context) {
        this.context = context;
        this.activity = (Activity) ContextInstanceFinder.findContextOfType(context, Activity.class);
        this.mDefaultScreenOrientation = getRequestedOrientation();
    }

    public static void setOrientation(ScreenOrientationController controller, int orientation) {
        if (controller.activity != null && controller.activity.getRequestedOrientation() != orientation) {
            controller.activity.setRequestedOrientation(orientation);
        }
    }

    public final int getRequestedOrientation() {
        return this.activity == null ? -1 : this.activity.getRequestedOrientation();
    }

    /**
     * Fixes the orientation the screen shows now, the reverse ones included, so that turning the
     * device no longer rotates it.
     */
    public final void lockOrientation() {
        if (this.activity == null) {
            return;
        }
        int rotation = ((WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
        boolean landscape = this.context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        int orientation;
        if (landscape) {
            // 0 landscape, 8 reverse landscape.
            orientation = rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_90 ? 0 : 8;
        } else {
            // 1 portrait, 9 reverse portrait.
            orientation = rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_270 ? 1 : 9;
        }
        setOrientation(this, orientation);
    }
}
