/*
 * Holds a weak host reference and a chooser listener. When the gate check passes, it posts a
 * PhotoBoothChooserTask to a Handler, so the camera launch runs later on that handler rather than
 * inside the pager callback that asked for it.
 */
package app.livingroom;

import android.os.Handler;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

// Posts the photo booth form chooser when the feature is enabled
public final class InspirationPhotoBoothFormChooserBehavior {
    public static final Logger3 mFbLogger = Logger3.forClass(InspirationPhotoBoothFormChooserBehavior.class);

    private ScopeSnapshot mInjectorContextHolder;
    public final WeakReference mComposerStore;
    public final BackgroundStyleListener mComposerBoothFormChooserListener;

    public InspirationPhotoBoothFormChooserBehavior(final InjectorContext injectorContext, final ComposerHost2 composerHost2, final BackgroundStyleListener composerBoothFormChooserListener) {
        this.mInjectorContextHolder = new ScopeSnapshot(2, injectorContext);
        this.mComposerStore = new WeakReference<>(Preconditions.checkNotNull(composerHost2));
        this.mComposerBoothFormChooserListener = composerBoothFormChooserListener;
    }

    /**
     * Static, and takes the behavior explicitly; PhotoBoothScrollListener calls it.
     */
    public static void postChooserUpdate(final InspirationPhotoBoothFormChooserBehavior inspirationPhotoBoothFormChooserBehavior) {
        // The gatekeeper is resolved through the injector held by the quick-experiments object,
        // not through this class's own snapshot.
        if (((GatekeeperStore)ServiceLocator.getInstance(1, 41425, ((InspirationQuickExperiments) ServiceLocator.getInstance(1, 18120, inspirationPhotoBoothFormChooserBehavior.mInjectorContextHolder)).injector)).isGated(2306133099895072644L)) {
            // The logger is resolved at post time and carried by the task.
            final InspirationLogger composerCameraSource = (InspirationLogger) ServiceLocator.getInstanceById(18181, inspirationPhotoBoothFormChooserBehavior.mInjectorContextHolder);
            ((Handler) ServiceLocator.getInstance(0, 33956, inspirationPhotoBoothFormChooserBehavior.mInjectorContextHolder)).post(new PhotoBoothChooserTask(inspirationPhotoBoothFormChooserBehavior, composerCameraSource));
        }
    }
}
