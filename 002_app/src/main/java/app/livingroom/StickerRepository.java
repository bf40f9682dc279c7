/*
 * Keeps one app-wide instance, made lazily by double-checked locking on the volatile field and
 * always built from the application injector rather than the caller's.
 */
package app.livingroom;

/** The viewer's sticker packs and stickers, one for the app. */
public final class StickerRepository {
    private static volatile StickerRepository instance;

    public StickerRepository(InjectorLike injector) {
    }

    public static StickerRepository getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (StickerRepository.class) {
                if (instance == null) {
                    instance = new StickerRepository(injector.getApplicationInjector());
                }
            }
        }
        return instance;
    }
}
