package app.livingroom;

import android.app.Activity;
import android.content.Intent;

/**
 * Leaves a sign-up or confirmation step for the app's start: the activity the package launches
 * with, which takes the signed-in account on from there. The step's activity finishes.
 */
public final class LaunchAuthActivityUtil {
    private static final LaunchAuthActivityUtil INSTANCE = new LaunchAuthActivityUtil();

    public static LaunchAuthActivityUtil getInstance(InjectorLike injector) {
        return INSTANCE;
    }

    public final void launchAuthActivity(Activity activity) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        }
        activity.finish();
    }
}
