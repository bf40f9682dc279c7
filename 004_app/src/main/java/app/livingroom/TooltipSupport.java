package app.livingroom;

import android.app.Activity;
import android.content.Context;

/** Whether a tooltip can be shown from a context: it needs an activity window that is not closing. */
public final class TooltipSupport {
    private TooltipSupport() {
    }

    public static boolean isAvailable(Context context) {
        Activity activity = (Activity) ContextInstanceFinder.findContextOfType(context, Activity.class);
        return activity != null && !activity.isFinishing();
    }
}
