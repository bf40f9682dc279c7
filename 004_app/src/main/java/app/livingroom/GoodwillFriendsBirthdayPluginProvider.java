/*
 * User-scoped factory for friends-birthday plugins: getInstance returns the single provider cached
 * for the current user scope, and createPlugin deserializes a
 * GoodwillFriendsBirthdayComposerPluginConfig and wraps it in a new GoodwillFriendsBirthdayPlugin,
 * whose config the hint supplier reads later. The provider's APA provider and config helper come
 * from the scope-aware injector, so they live in the same scope as the cached provider.
 */
package app.livingroom;

import com.facebook.auth.userscope.UserScoped;
import com.facebook.goodwill.composer.GoodwillFriendsBirthdayComposerPluginConfig;
import com.facebook.inject.APAProviderShape;
import com.facebook.ipc.composer.model.SerializedComposerPluginConfig;

@UserScoped
public final class GoodwillFriendsBirthdayPluginProvider implements ComposerPluginProvider {
    /**
     * Shared per-scope cache; getInstance reads and writes it only inside the class-level
     * synchronized block.
     */
    private static UserScopedInjection sInstanceCache;
    private final APAProviderShape apaProvider;
    private final PluginRegistry2 configHelper;

    private GoodwillFriendsBirthdayPluginProvider(InjectorContext injectorContext) {
        this.apaProvider = new APAProviderShape(injectorContext, 854);
        this.configHelper = PluginRegistry2.create(injectorContext);
    }

    public static final GoodwillFriendsBirthdayPluginProvider getInstance(InjectorContext injectorContext) {
        GoodwillFriendsBirthdayPluginProvider goodwillFriendsBirthdayPluginProvider;
        synchronized (GoodwillFriendsBirthdayPluginProvider.class) {
            sInstanceCache = UserScopedInjection.obtain(sInstanceCache);
            try {
                // A new provider is built from the scope-aware injector only when enter says this
                // scope lacks one; otherwise the cached value is returned. Because release sits in
                // finally, the cache is released even if the constructor throws.
                if (sInstanceCache.enter(injectorContext)) {
                    InjectorContext scopedInjectorContext = (InjectorContext) sInstanceCache.getScopeAwareInjector();
                    sInstanceCache.value = new GoodwillFriendsBirthdayPluginProvider(scopedInjectorContext);
                }
                goodwillFriendsBirthdayPluginProvider = (GoodwillFriendsBirthdayPluginProvider) sInstanceCache.value;
            } finally {
                sInstanceCache.release();
            }
        }
        return goodwillFriendsBirthdayPluginProvider;
    }

    @Override
    public final ComposerPluginBase createPlugin(SerializedComposerPluginConfig serializedComposerPluginConfig, CompositeModelProvider compositeModelProvider, ComposerNameHolder composerNameHolder) {
        APAProviderShape apaProviderShape = this.apaProvider;
        // The cast relies on readConfig returning an object of the requested class; anything else
        // throws ClassCastException before the plugin exists.
        GoodwillFriendsBirthdayComposerPluginConfig goodwillFriendsBirthdayComposerPluginConfig = (GoodwillFriendsBirthdayComposerPluginConfig) this.configHelper.readConfig(serializedComposerPluginConfig, GoodwillFriendsBirthdayComposerPluginConfig.class);
        try {
            return new GoodwillFriendsBirthdayPlugin(compositeModelProvider, goodwillFriendsBirthdayComposerPluginConfig, ContextProvider.getContext(apaProviderShape));
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getPersistenceKey() {
        return "GoodwillFriendsBirthdayComposerPluginConfig";
    }
}
