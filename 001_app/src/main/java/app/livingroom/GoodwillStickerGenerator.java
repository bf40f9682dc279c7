/*
 * Holds the dependencies that the sticker-building callables read: a scope snapshot used for their
 * ServiceLocator lookups, a provider whose createLayoutDrawable lays out reshared content, a
 * callback executor, and the Context used for dp conversion.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.common.callercontext.CallerContextable;
import com.facebook.inject.MergedAssistedProvider;

/**
 * Generates goodwill inspiration stickers.
 */
public final class GoodwillStickerGenerator implements CallerContextable {

    public ScopeSnapshot injector;
    public final MergedAssistedProvider shapeProvider;

    public final CallbackExecutor composer;
    public final Context context;

    public GoodwillStickerGenerator(InjectorContext injector) {
        // The callables pass this snapshot to every ServiceLocator lookup of screen metrics and
        // sticker factories.
        this.injector = new ScopeSnapshot(4, injector);
        GraphQLExecutor.ensureRegistered(injector);
        this.composer = ExecutorProvider.getCallbackExecutor(injector);
        this.shapeProvider = new MergedAssistedProvider(injector, 1066);
        this.context = ContextProvider2.getContext(injector);
    }
}
