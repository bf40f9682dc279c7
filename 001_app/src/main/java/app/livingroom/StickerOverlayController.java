package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs the sticker overlays on the movable overlay layer for the composer that owns it; the
 * composer is held weakly. It keeps the sticker overlays restored from the composer's saved media.
 */
public final class StickerOverlayController {
    public ScopeSnapshot injectorContext;
    public final WeakReference stateHolderRef;
    public final InspirationLogger2 inspirationLogger;
    public final ComposerLogger composerLogger;
    public final ViewStubHolder trashStub;
    /** The sticker overlay holders restored from the composer's saved media. */
    public final List overlays = new ArrayList();

    public StickerOverlayController(APAProviderShape0S0000000 dependencies, ComposerHost owner, InspirationLogger2 inspirationLogger,
                                    ComposerLogger composerLogger, ViewStubHolder trashStub) {
        this.injectorContext = new ScopeSnapshot(8, dependencies);
        Preconditions.checkNotNull(owner);
        this.stateHolderRef = new WeakReference<>(owner);
        this.inspirationLogger = inspirationLogger;
        this.composerLogger = composerLogger;
        this.trashStub = trashStub;
    }

    /** Keeps the overlay holders that hold a sticker, in order. */
    public void restoreOverlays(ImmutableList overlays) {
        this.overlays.clear();
        this.overlays.addAll(ComposerStickerUtils.filterStickerHolders(overlays));
    }
}
