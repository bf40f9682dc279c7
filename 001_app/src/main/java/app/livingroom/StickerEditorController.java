package app.livingroom;

import com.facebook.inspiration.model.movableoverlay.InspirationOverlayParamsHolder;
import com.facebook.inspiration.model.movableoverlay.InspirationStickerParams;
import com.google.common.base.Supplier;

import java.lang.ref.WeakReference;

/**
 * Edits the stickers the user fills in place: it holds the composer, the stickers shown while
 * editing and which kind is being edited, and writes the edited params back through
 * StickerUpdateHandler.
 */
public final class StickerEditorController {
    public static final Logger3 controllerKey = Logger3.forClass(StickerEditorController.class);

    public final ScopeSnapshot injector;
    /** Held weakly, like the other composer controllers' holders. */
    public final WeakReference<ComposerStateHolder> hostSupplier;
    public final Supplier<StickerOverlayState> stateSupplier;
    public final SelectedStickerSource stickerSource;

    public StickerEditorController(InjectorContext injectorContext, ComposerStateHolder host, Supplier<StickerOverlayState> stateSupplier, SelectedStickerSource stickerSource) {
        this.injector = new ScopeSnapshot(6, injectorContext);
        this.hostSupplier = new WeakReference<>(host);
        this.stateSupplier = stateSupplier;
        this.stickerSource = stickerSource;
    }

    /** The params of the sticker of that kind placed on the selected media; null when none is. */
    public static InspirationStickerParams findCurrentSticker(StickerEditorController controller, InspirationStickerType stickerType) {
        ComposerStateHolder host = controller.hostSupplier.get();
        if (host == null) {
            return null;
        }
        Object model = ((ComposerModelHolder) host).getComposerModel();
        for (Object overlay : ComposerStickerUtils.getOverlays(model)) {
            InspirationStickerParams params = ((InspirationOverlayParamsHolder) overlay).stickerParams;
            if (params != null && params.getStickerType() == stickerType) {
                return params;
            }
        }
        return null;
    }
}
