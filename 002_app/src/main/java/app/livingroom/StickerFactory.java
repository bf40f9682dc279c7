package app.livingroom;

import com.facebook.fbservice.ops.BlueServiceOperationFactory;

/** Makes the sticker requests of one sticker context through the operation factory. */
public final class StickerFactory {
    public final BlueServiceOperationFactory operationFactory;
    public final StickerContext stickerContext;

    public StickerFactory(BlueServiceOperationFactory operationFactory, StickerContext stickerContext) {
        this.operationFactory = operationFactory;
        this.stickerContext = stickerContext;
    }
}
