/*
 * Hides the montage ring and then schedules the show task one second later. Paired with
 * MontageRingDelayTask, which shows the ring for six seconds before posting a hide.
 */
package app.livingroom;

import android.os.Handler;
import com.facebook.litho.ComponentContext;

public final class MontageHideTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.mig.profileimage.m4.M4MigAnimatedMontageTileSpec$2";
    public final ComponentContext componentContext;
    public final Handler mainThreadHandler;
    public final Runnable showRingTask;

    public MontageHideTask(ComponentContext context, Handler handler, Runnable runnable) {
        this.componentContext = context;
        this.mainThreadHandler = handler;
        this.showRingTask = runnable;
    }

    @Override
    public final void run() {
        RingStateHelper.setShouldShowRing(componentContext, false);
        // Posting with a delay, rather than running the task at once, keeps the ring hidden for
        // 1000 ms first.
        this.mainThreadHandler.postDelayed(this.showRingTask, 1000L);
    }
}
