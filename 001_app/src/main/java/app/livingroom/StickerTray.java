/*
 * Reacts to composer model changes by comparing sticker mode in the old and new model. Entering
 * sticker mode makes the tray stub's view visible, leaving it hides the stub, and no change leaves
 * the tray alone. Composer events are ignored.
 */
package app.livingroom;

import android.view.View;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

/**
 * The camera's sticker tray: inflated from its stub and shown while the camera is in sticker mode,
 * hidden when the camera leaves it. It keeps the composer weakly.
 */
public final class StickerTray implements ComposerLifecycleListener {
    public final ScopeSnapshot injector;
    public final WeakReference composerRef;
    public final ViewHolderSlot overlayHelper;
    public final ArViewController arViewController;
    public final ViewStubHolder trayStub;
    public final ViewStubHolder secondStub;
    public final ViewStubHolder thirdStub;
    public final InspirationLogger2 logger;

    public StickerTray(InjectorContext injectorContext, ComposerStateHolder composer, ViewHolderSlot overlayHelper, ArViewController arViewController, ViewStubHolder trayStub, ViewStubHolder secondStub, ViewStubHolder thirdStub, InspirationLogger2 logger) {
        this.injector = new ScopeSnapshot(1, injectorContext);
        this.composerRef = new WeakReference(composer);
        this.overlayHelper = overlayHelper;
        this.arViewController = arViewController;
        this.trayStub = trayStub;
        this.secondStub = secondStub;
        this.thirdStub = thirdStub;
        this.logger = logger;
    }

    @Override
    public final void onComposerEvent(ComposerEvent event) {
    }

    @Override
    public final void onModelChanged(Object oldModel, Object state) {
        Object composer = this.composerRef.get();
        // Throws if the composer has been collected.
        Preconditions.checkNotNull(composer);
        ComposerModelImpl model = (ComposerModelImpl) ((ComposerModelHolder) composer).getComposerModel();
        boolean shown = ComposerEventDispatcher.isStickerMode(model);
        // Acts only on a change of mode, so further models that stay in sticker mode, or stay out
        // of it, don't touch the view again.
        if (shown == ComposerEventDispatcher.isStickerMode((ComposerModelImpl) oldModel)) {
            return;
        }
        if (shown) {
            this.trayStub.getView().setVisibility(View.VISIBLE);
        } else {
            this.trayStub.hide();
        }
    }
}
