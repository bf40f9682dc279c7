/*
 * Attaches a SoftInputController to the hosting Activity and sends its position changes to an
 * InspirationPositionListener, but only while the composer is not in inspiration mode.
 * onLifecycleEvent drives it. Ordinal 3 attaches at once, or, while inspiration is active, sets
 * pendingAttach so that a later onModelUpdated attaches once inspiration ends. Ordinal 11 detaches
 * the listener and releases the input controller. The composer state holder is held weakly, and
 * each read of it goes through checkNotNull, so it must still be alive whenever these methods run.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class InspirationGalleryController implements AttachmentHost {
    /**
     * InspirationPositionListener also uses this as the key when it fetches the
     * ComposerModelEditor.
     */
    public static final Logger3 LOGGER = Logger3.forClass(InspirationGalleryController.class);
    public PositionListener positionListener;
    /**
     * Held weakly so this controller does not keep the composer alive. A cleared reference makes
     * the next checkNotNull throw NullPointerException.
     */
    public final WeakReference composerRef;
    private ScopeSnapshot scope;
    /**
     * Set when an attach was requested while inspiration was active. attachScrollController clears
     * it.
     */
    private boolean pendingAttach;

    public final void onModelUpdated(Object previousModel, Object currentModel) {
        // Acts only once inspiration is no longer active and an attach was deferred. The model is
        // read on every update, because pendingAttach is tested last.
        if (!ComposerEventDispatcher.isInspirationActive((ComposerModelImpl) ((ComposerModelHolder) Preconditions.checkNotNull((ComposerStateHolder) this.composerRef.get())).getComposerModel()) && this.pendingAttach) {
            attachScrollController();
        }
    }

    private void attachScrollController() {
        // Cleared first so that later model updates do not attach a second time.
        this.pendingAttach = false;
        ((SoftInputController) ServiceLocator.get(0, 41468, this.scope)).attach((Activity) (Context) ServiceLocator.get(1, 41360, this.scope));
        SoftInputController softInputController = (SoftInputController) ServiceLocator.get(0, 41468, this.scope);
        // Created on the first attach and then reused, so every attach installs the same listener
        // instance.
        if (this.positionListener == null) {
            this.positionListener = new InspirationPositionListener(this);
        }
        softInputController.positionListener = this.positionListener;
    }

    public final void onLifecycleEvent(ComposerEvent composerEvent) {
        ComposerStateHolder composerStateHolder = Preconditions.checkNotNull((ComposerStateHolder) this.composerRef.get());
        // Branches on the enum ordinal, so the cases follow the declaration order of ComposerEvent
        // constants.
        switch (composerEvent.ordinal()) {
            case 3:
                if (ComposerEventDispatcher.isInspirationActive((ComposerModelImpl) ((ComposerModelHolder) composerStateHolder).getComposerModel())) {
                    this.pendingAttach = true;
                    return;
                } else {
                    attachScrollController();
                    return;
                }
            case 11:
                SoftInputController softInputController = (SoftInputController) ServiceLocator.get(0, 41468, this.scope);
                // The listener is removed before release. A later ordinal-3 event installs the
                // cached listener again.
                softInputController.positionListener = null;
                softInputController.release();
                return;
            default:
                return;
        }
    }

    public InspirationGalleryController(InjectorContext injectorContext, ComposerStateHolder composerStateHolder) {
        this.scope = new ScopeSnapshot(2, injectorContext);
        this.composerRef = new WeakReference(Preconditions.checkNotNull(composerStateHolder));
    }
}
