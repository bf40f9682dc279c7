/*
 * When the post-capture view is inflated, checks the composer's model and, if it is still in
 * pre-capture, sends a warning through the error reporter; the view itself is left untouched.
 */
package app.livingroom;

import android.view.View;

import com.google.common.base.Preconditions;

public final class PostCaptureInflateListener implements ViewBinder {
    public final InspirationPostCaptureControllersInitializer initializer;

    public PostCaptureInflateListener(InspirationPostCaptureControllersInitializer inspirationPostCaptureControllersInitializer) {
        this.initializer = inspirationPostCaptureControllersInitializer;
    }

    @Override
    public final void onViewInflated(View view) {
        Object composerAdapter = this.initializer.composerRef.get();
        // Throws NullPointerException if the composer reference yields null.
        Preconditions.checkNotNull(composerAdapter);
        // The check runs after inflation, so the warning reports the inflation but does not
        // prevent it.
        if (InspirationModelUtil.isPreCapture(((InspirationComposerAdapter) composerAdapter).getModel())) {
            ((ErrorReporter7) ServiceLocator.getService(0, 16967, this.initializer.injector)).warn("InspirationPostCaptureControllersInitializer", "Inflating InspirationMovableContainerView when not in post capture. This has serious perf implications");
        }
    }
}
