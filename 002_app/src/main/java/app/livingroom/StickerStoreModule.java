package app.livingroom;

import java.util.UUID;

import javax.inject.Singleton;

/** Service 25580: makes the outgoing message of a sticker the user picked. */
@Singleton
public final class StickerStoreModule {
    private static volatile StickerStoreModule instance;

    public static StickerStoreModule getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (StickerStoreModule.class) {
                if (instance == null) {
                    instance = new StickerStoreModule();
                }
            }
        }
        return instance;
    }

    /** The message of request's sticker, or null when the request names none. */
    public final OutgoingMessage createMessage(StickerRequest request) {
        if (request.stickerId == null || request.stickerId.isEmpty()) {
            return null;
        }
        return new OutgoingMessage(request.stickerId, UUID.randomUUID().toString(), System.currentTimeMillis());
    }
}
