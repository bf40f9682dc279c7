/*
 * Receives the path of a saved overlay file and stores it as overlayFilePath in the composer's
 * inspiration state. It writes through the editor looked up with the logger given at construction,
 * then notifies listeners of the change.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationState;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class InspirationTextUpdater implements OverlayFileCallback {
    public final WeakReference composerRef;
    public final Logger3 logger;

    public final void onFileSaved(String str) {
        // Throws NullPointerException if the weakly held composer has been collected before the
        // save callback arrives.
        ComposerModelHolder composerModelHolder = Preconditions.checkNotNull((ComposerModelHolder) this.composerRef.get());
        ComposerModelEditor composerModelEditor = (ComposerModelEditor) ((ControllerSupplier) composerModelHolder).getControllers().getController(this.logger);
        InspirationStateBuilder from = InspirationState.toBuilder(((ComposerModelImpl) composerModelHolder.getComposerModel()).getInspirationState());
        // The path is stored without any checks. MovableOverlayClearRunnable later sets this same
        // field to null.
        from.overlayFilePath = str;
        composerModelEditor.setInspirationState(from.build());
        ((ChangeNotifier) composerModelEditor).notifyDataChanged();
    }

    public InspirationTextUpdater(WeakReference weakReference, Logger3 logger3) {
        this.composerRef = weakReference;
        this.logger = logger3;
    }
}
