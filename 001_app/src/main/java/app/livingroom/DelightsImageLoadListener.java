/*
 * Listens to image loading for a DelightsLauncher. A failure is logged and sent to analytics. When
 * the final image is set and a holder is present, the launcher's window view is re-laid out to fit
 * the image, using the holder launcher's context, model and touch point. If the animatable is a
 * wrapper around an AnimatableDrawable, that drawable becomes the launcher's animator with the
 * launcher's listener attached, and a show is scheduled.
 */
package app.livingroom;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.view.WindowManager;

import com.facebook.drawee.controller.BaseControllerListener;

public final class DelightsImageLoadListener extends BaseControllerListener {

    public DelightsImageLoadListener(DelightsLauncher delightsFloatingGenericLauncher) {
        this.owner = delightsFloatingGenericLauncher;
    }

    @Override
    public final void onFailure(String id, Throwable ex) {
        Logger2.error(DelightsLauncher.selfClass, "Failed to load image", ex);
        ((AnalyticsLoggerProvider) ServiceLocator.get(2, 24792, this.owner.injector)).log(StringUtil2.format("Failed to load image:", ex.toString()));
    }

    @Override
    public final void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
        CloseableImage closeableImage = (CloseableImage) imageInfo;
        DelightsLauncherHolder delightsFloatingLauncher = this.owner.config;
        // Without a holder the layout update is skipped, but the animator step below still runs.
        if (delightsFloatingLauncher != null) {
            DelightsLauncher2 launcher = delightsFloatingLauncher.launcher;
            DelightsLauncher manager = launcher.manager;
            WindowManager.LayoutParams params = ((LayoutParamsFactory) ServiceLocator.get(0, 25644, launcher.injector)).create(launcher.context, closeableImage, launcher.model, launcher.touchPoint);
            // The window service is taken from the manager's injector, while the params factory
            // uses the launcher's; the update is skipped when the window manager is null.
            WindowViewManager windowViewManager = (WindowViewManager) ServiceLocator.get(0, 25645, manager.injector);
            WindowManager windowManager = windowViewManager.windowManager;
            if (windowManager != null) {
                windowManager.updateViewLayout(windowViewManager.view, params);
            }
        }
        // Only an AnimatableDrawable inside a DrawableWrapper marks the launcher shown; any other
        // image never triggers a show.
        if (animatable instanceof DrawableWrapper) {
            Drawable toWrap = ((DrawableWrapper) animatable).getCurrent();
            if (toWrap instanceof AnimatableDrawable) {
                DelightsLauncher delightsFloatingGenericLauncher = this.owner;
                delightsFloatingGenericLauncher.animator = (AnimatableDrawable) toWrap;
                // The listener is attached before the show is scheduled, so it is in place by the
                // time a launch runnable starts this animator.
                delightsFloatingGenericLauncher.animator.valueAnimator.addListener(delightsFloatingGenericLauncher.animatorListener);
                DelightsLauncher delightsFloatingGenericLauncher2 = this.owner;
                delightsFloatingGenericLauncher2.isShown = true;
                DelightsLauncher.maybeScheduleShow(delightsFloatingGenericLauncher2);
            }
        }
    }

    public final DelightsLauncher owner;
}
