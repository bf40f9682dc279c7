package app.livingroom;

import com.google.common.collect.ImmutableSet;

/**
 * Loads the ids of the store stickers a surface offers in search (service 25489). The sticker
 * store is not reached here, so a surface offers none.
 */
public final class StickerInterfaceController {
    public StickerRequestListener listener;

    public StickerInterfaceController(InjectorLike injector) {
    }

    public final void setListener(StickerRequestListener listener) {
        this.listener = listener;
    }

    public final void execute(StickerInterface stickerInterface) {
        if (this.listener != null) {
            this.listener.onSuccess(stickerInterface, ImmutableSet.of());
        }
    }
}
