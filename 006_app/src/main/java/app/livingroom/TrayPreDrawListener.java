/*
 * Pre-draw listener that records a top_bar_visible performance marker just before the tray view
 * first draws. The composer model's state at that moment decides whether the marker is labelled
 * pre-capture or post-capture.
 */
package app.livingroom;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.google.common.base.Preconditions;

/** Marks, once, when a tray of the post-capture top bar is first drawn, before or after capture. */
public final class TrayPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final InspirationPostCaptureTopBarManager manager;
    public final ViewGroup trayView;

    public TrayPreDrawListener(InspirationPostCaptureTopBarManager manager, ViewGroup trayView) {
        this.manager = manager;
        this.trayView = trayView;
    }

    @Override
    public final boolean onPreDraw() {
        // It unregisters itself before doing anything else, so later frames never log the marker
        // again.
        this.trayView.getViewTreeObserver().removeOnPreDrawListener(this);
        Object host = this.manager.hostRef.get();
        // The manager keeps its host weakly, and a collected host throws NullPointerException
        // here.
        Preconditions.checkNotNull(host);
        ComposerModelImpl model = (ComposerModelImpl) ((ComposerModelHolder) host).getComposerModel();
        if (ComposerEventDispatcher.isPrecapture(model)) {
            ((PerfMarkerLogger) ServiceLocator.getInstance(3, 18101, this.manager.injector)).markPreCapture("top_bar_visible");
        } else {
            ((PerfMarkerLogger) ServiceLocator.getInstance(3, 18101, this.manager.injector)).markPostCapture("top_bar_visible");
        }
        // Returning true lets the current draw go ahead.
        return true;
    }
}
