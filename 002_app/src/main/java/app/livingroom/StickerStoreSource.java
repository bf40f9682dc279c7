package app.livingroom;

import com.facebook.fbservice.ops.BlueServiceOperationFactory;

/** Fetches the stickers of one sticker context through the operation factory. */
public final class StickerStoreSource {
    public final BlueServiceOperationFactory operationFactory;
    public final StickerContext stickerContext;

    public StickerStoreSource(BlueServiceOperationFactory operationFactory, StickerContext stickerContext) {
        this.operationFactory = operationFactory;
        this.stickerContext = stickerContext;
    }
}
