/*
 * Shows the montage ring, then schedules the hide task after 6000 ms. When the two tasks hold each
 * other, the ring is shown for 6 s and hidden for 1 s, over and over.
 */
package app.livingroom;

import android.os.Handler;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer.StateUpdate;

public final class MontageRingDelayTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.mig.profileimage.m4.M4MigAnimatedMontageTileSpec$3";
    public final ComponentContext componentContext;
    public final Handler mainThreadHandler;
    public final Runnable hideRingTask;

    public MontageRingDelayTask(ComponentContext context, Handler handler, Runnable runnable) {
        this.componentContext = context;
        this.mainThreadHandler = handler;
        this.hideRingTask = runnable;
    }

    @Override
    public final void run() {
        ComponentContext context = componentContext;
        // The state update is sent only while the context has a component scope, but the ring flag
        // helper below is called either way.
        if (context.componentScope != null) {
            context.updateState(new StateUpdate(1, new Object[]{true}), "updateState:M4MigAnimatedMontageTile.updateShouldShowRing");
        }
        RingStateHelper.setShouldShowRing(componentContext, true);
        this.mainThreadHandler.postDelayed(this.hideRingTask, 6000L);
    }
}
