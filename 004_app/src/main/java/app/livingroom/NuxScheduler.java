/*
 * Shows the living-room welcome NUX and posts a runnable one second later on an injected Handler;
 * hide removes that runnable and dismisses the view. On the first show the view is looked up from
 * ActionRunner. The watch-channel controller is used when config.isWatchChannel is set; otherwise
 * the host or viewer controller is chosen by config.isHost. A view that is found stays in nuxView
 * and is reused by later calls.
 */
package app.livingroom;

import android.content.Context;
import android.os.Handler;

import java.util.concurrent.TimeUnit;

public final class NuxScheduler {
    /**
     * One second, the delay before hideRunnable runs.
     */
    private static final long DELAY_MILLIS = TimeUnit.SECONDS.toMillis(1);
    public LivingRoomWelcomeNuxView nuxView;
    private Runnable hideRunnable;
    private ScopeSnapshot injectorHolder;
    
    public final NuxConfig config;

    public NuxScheduler(InjectorContext ctx, NuxConfig nuxConfig) {
        injectorHolder = new ScopeSnapshot(2, ctx);
        this.config = nuxConfig;
    }

    /**
     * The pending runnable is removed before the view is dismissed; calling this with nothing
     * pending or no view does nothing.
     */
    public final void hide() {
        if (hideRunnable != null) {
            ((Handler) ServiceLocator.getInstance(0, 25861, injectorHolder)).removeCallbacks(hideRunnable);
            hideRunnable = null;
        }
        if (nuxView != null) {
            nuxView.dismissNux();
        }
    }

    /**
     * Returns false when context is null or no controller is registered for the chosen trigger.
     * Returns true once the runnable is posted.
     */
    public final boolean show(Context context) {
        boolean shown = false;
        if (context != null) {
            if (nuxView == null) {
                NuxConfig nuxConfig = config;
                
                if (nuxConfig.isWatchChannel) {
                    nuxView = (LivingRoomWelcomeNuxView) ((ActionRunner) ServiceLocator.getInstance(1, 27380, injectorHolder))
                        .getController(FacecastWatchChannelNuxController.trigger);
                } else {
                    nuxView = (LivingRoomWelcomeNuxView) ((ActionRunner) ServiceLocator.getInstance(1, 27380, injectorHolder))
                        .getController(nuxConfig.isHost 
                            ? app.livingroom.FacecastLivingRoomHostNuxController.trigger 
                            : app.livingroom.FacecastLivingRoomViewerNuxController.trigger);
                }
            }
            if (nuxView != null) {
                // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE, so setNuxVisible receives
                // true only in landscape.
                boolean isLandscape = context.getResources().getConfiguration().orientation == 2;
                nuxView.setNuxVisible(isLandscape);
                hideRunnable = new LivingRoomWelcomeNuxShowRunnable(this, context);
                ((Handler) ServiceLocator.getInstance(0, 25861, injectorHolder)).postDelayed(hideRunnable, DELAY_MILLIS);
                shown = true;
            }
        }
        return shown;
    }
}
