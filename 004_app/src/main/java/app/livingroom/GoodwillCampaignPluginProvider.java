/*
 * User-scoped factory for goodwill campaign plugins: getInstance keeps one provider per user
 * scope, and createPlugin deserializes a GoodwillCampaignComposerPluginConfig and wraps it in a
 * new GoodwillCampaignPlugin, whose config later feeds both the hint supplier and the title
 * supplier. The dependencies are built from the scope-aware injector, so they share the cached
 * instance's scope.
 */
package app.livingroom;

import com.facebook.auth.userscope.UserScoped;
import com.facebook.goodwill.composer.GoodwillCampaignComposerPluginConfig;
import com.facebook.inject.APAProviderShape;
import com.facebook.ipc.composer.model.SerializedComposerPluginConfig;

@UserScoped
public final class GoodwillCampaignPluginProvider implements ComposerPluginProvider {
    /**
     * Static per-scope cache, read and written only under the class lock in getInstance.
     */
    private static UserScopedInjection sInstanceCache;
    private final APAProviderShape apaProvider;
    private final PluginRegistry2 configHelper;

    private GoodwillCampaignPluginProvider(InjectorContext injectorContext) {
        this.apaProvider = new APAProviderShape(injectorContext, 853);
        this.configHelper = PluginRegistry2.create(injectorContext);
    }

    public static final GoodwillCampaignPluginProvider getInstance(InjectorContext injectorContext) {
        GoodwillCampaignPluginProvider goodwillCampaignPluginProvider;
        synchronized (GoodwillCampaignPluginProvider.class) {
            sInstanceCache = UserScopedInjection.obtain(sInstanceCache);
            try {
                // enter decides whether this scope still needs an instance. If it does, the
                // provider is built from the scope-aware injector; otherwise the cached one is
                // reused. The finally block releases the cache even when construction fails.
                if (sInstanceCache.enter(injectorContext)) {
                    InjectorContext scopedInjectorContext = (InjectorContext) sInstanceCache.getScopeAwareInjector();
                    sInstanceCache.value = new GoodwillCampaignPluginProvider(scopedInjectorContext);
                }
                goodwillCampaignPluginProvider = (GoodwillCampaignPluginProvider) sInstanceCache.value;
            } finally {
                sInstanceCache.release();
            }
        }
        return goodwillCampaignPluginProvider;
    }

    @Override
    public final ComposerPluginBase createPlugin(SerializedComposerPluginConfig serializedComposerPluginConfig, CompositeModelProvider compositeModelProvider, ComposerNameHolder composerNameHolder) {
        APAProviderShape apaProviderShape = this.apaProvider;
        GoodwillCampaignComposerPluginConfig goodwillCampaignComposerPluginConfig = (GoodwillCampaignComposerPluginConfig) this.configHelper.readConfig(serializedComposerPluginConfig, GoodwillCampaignComposerPluginConfig.class);
        try {
            return new GoodwillCampaignPlugin(compositeModelProvider, goodwillCampaignComposerPluginConfig, ContextProvider.getContext(apaProviderShape));
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The key equals the simple name of the config class this provider reads.
     */
    @Override
    public final String getPersistenceKey() {
        return "GoodwillCampaignComposerPluginConfig";
    }
}
