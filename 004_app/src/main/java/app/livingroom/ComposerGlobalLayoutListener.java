/*
 * Runs on the composer root view's global layout. It logs a session event, records an
 * ON_GLOBAL_LAYOUT point on one performance marker and in the stage tracker, starts a second
 * marker, and then unregisters itself so that only the first layout pass does this work.
 */
package app.livingroom;

import android.view.ViewTreeObserver;

import com.facebook.composer.system.model.ComposerModelImpl;

public final class ComposerGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ComposerController mHolder;
    public final ComposerLayoutView mRootView;

    public ComposerGlobalLayoutListener(ComposerController composerController, ComposerLayoutView composerLayoutView) {
        this.mHolder = composerController;
        this.mRootView = composerLayoutView;
    }

    @Override
    public final void onGlobalLayout() {
        ComposerController composerController = this.mHolder;
        ((ComposerLogger2) ServiceLocator.getInstance(13, 9782, composerController.injectionContext)).logEvent(89, ((ComposerModelImpl) composerController.host.getComposerModel()).getSessionId());
        ComposerLogger4 composerLogger = (ComposerLogger4) ServiceLocator.getInstance(8, 8475, this.mHolder.injectionContext);
        // The point is added only while that marker is on; the stage mark and the second marker
        // start happen either way.
        if (composerLogger.performanceLogger.isMarkerOn(917549)) {
            composerLogger.performanceLogger.markerPoint(917549, "ON_GLOBAL_LAYOUT");
        }
        composerLogger.stageTracker.markStage("ON_GLOBAL_LAYOUT");
        composerLogger.performanceLogger.markerStart(917524);
        // Without this removal, every later layout would log and restart the marker again.
        this.mRootView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }
}
