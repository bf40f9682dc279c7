package app.livingroom;

/** State of the sticker keyboard shared by all its openings; made once from the application injector. */
public final class StickerKeyboardSingleton {
    public static volatile StickerKeyboardSingleton instance;

    public StickerKeyboardSingleton(InjectorContext injector) {
    }
}
