package app.livingroom;

import android.content.Context;

/**
 * What the comment queries and components need to read the features that depend on the device,
 * such as whether sticker labels are fetched (they are while a screen reader is on).
 */
public final class CommentFeatureLoader {
    public final Context context;
    public final InjectorLike scope;

    public CommentFeatureLoader(InjectorLike injector) {
        this.context = ContextProvider.get(injector);
        this.scope = injector;
    }

    public static CommentFeatureLoader getInstance(InjectorLike injector) {
        return new CommentFeatureLoader(injector);
    }

    public static CommentFeatureLoader get(InjectorLike injector) {
        return getInstance(injector);
    }
}
