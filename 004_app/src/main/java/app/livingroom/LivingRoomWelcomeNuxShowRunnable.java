/*
 * Shows the welcome NUX when run, but skips it when no NUX view is bound or the activity is
 * finishing.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;

/**
 * Shows the welcome NUX if a view is bound and the activity is not finishing.
 */
public final class LivingRoomWelcomeNuxShowRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.livingroom.nux.welcomenux.LivingRoomWelcomeNuxShowHelper$1";
    public final NuxScheduler nuxHelper;
    public final Context context;

    public LivingRoomWelcomeNuxShowRunnable(NuxScheduler nuxScheduler, Context context) {
        this.nuxHelper = nuxScheduler;
        this.context = context;
    }

    @Override
    public final void run() {
        // Nothing happens until a view has been bound to the scheduler.
        if (this.nuxHelper.nuxView != null) {
            // Walks the context to find its Activity; a null result skips the NUX.
            Activity activity = (Activity) ContextInstanceFinder.findContextOfType(this.context, Activity.class);
            // A finishing activity is skipped, so the NUX is not shown while the activity closes.
            if (activity != null && !activity.isFinishing()) {
                LivingRoomWelcomeNuxView livingRoomWelcomeNuxView = this.nuxHelper.nuxView;
                NuxConfig nuxConfig = this.nuxHelper.config;
                livingRoomWelcomeNuxView.showNux(activity, nuxConfig);
            }
        }
    }
}
