package app.livingroom;

import android.app.Activity;
import android.view.Window;

/**
 * Readies an activity that draws its own toolbar: the window gets no title bar of its own. Must
 * run before the activity sets its content.
 */
public final class ActivityHelper {
    private ActivityHelper() {
    }

    public static void prepare(Activity activity) {
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
