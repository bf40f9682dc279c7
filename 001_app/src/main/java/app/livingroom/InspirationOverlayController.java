package app.livingroom;

import android.widget.FrameLayout;

import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

/**
 * Runs the overlays other than text and stickers on the movable overlay layer for the composer
 * that owns it; the composer is held weakly. It draws into the same layer and trash stub as the
 * text and sticker controllers.
 */
public final class InspirationOverlayController {
    public ScopeSnapshot injectorContext;
    public final WeakReference stateHolderRef;
    public final ViewStubHolder trashStub;
    public final FrameLayout movableOverlayLayer;
    public final InspirationLogger2 inspirationLogger;

    public InspirationOverlayController(APAProviderShape0S0000000 dependencies, ComposerHost owner, ViewStubHolder trashStub,
                                        FrameLayout movableOverlayLayer, InspirationLogger2 inspirationLogger) {
        this.injectorContext = new ScopeSnapshot(4, dependencies);
        Preconditions.checkNotNull(owner);
        this.stateHolderRef = new WeakReference<>(owner);
        this.trashStub = trashStub;
        this.movableOverlayLayer = movableOverlayLayer;
        this.inspirationLogger = inspirationLogger;
    }
}
