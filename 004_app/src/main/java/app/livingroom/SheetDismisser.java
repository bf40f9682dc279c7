package app.livingroom;

import android.app.Activity;
import android.content.Context;

/**
 * Closes the sheet screen that a context belongs to: the activity found in its context chain
 * finishes. Does nothing when the chain holds no activity.
 */
public final class SheetDismisser {
    private SheetDismisser() {
    }

    public static void dismiss(Context context) {
        Activity activity = (Activity) ContextInstanceFinder.findContextOfType(context, Activity.class);
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
