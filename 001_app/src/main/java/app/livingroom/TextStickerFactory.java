package app.livingroom;

import android.content.Context;

/** The text sticker factory the injector makes from what it is given. */
public final class TextStickerFactory {
    public final InjectorContext injector;
    public final Context context;

    public TextStickerFactory(InjectorContext injector, Context context) {
        this.injector = injector;
        this.context = context;
    }
}
