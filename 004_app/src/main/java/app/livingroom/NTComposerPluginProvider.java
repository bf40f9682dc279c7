/*
 * User-scoped factory for NT composer plugins. Unlike the sibling providers, its constructor takes
 * ready-made dependencies, and getInstance builds the APA provider and config helper from the
 * scope-aware injector before constructing the single instance cached for that scope. createPlugin
 * then reads an NTComposerPluginConfig and wraps it in a new NTComposerPlugin whose config backs
 * the hint supplier.
 */
package app.livingroom;

import com.facebook.auth.userscope.UserScoped;
import com.facebook.inject.APAProviderShape;
import com.facebook.ipc.composer.model.SerializedComposerPluginConfig;
import com.facebook.nativetemplates.fb.action.composer.NTComposerPluginConfig;

@UserScoped
public final class NTComposerPluginProvider implements ComposerPluginProvider {
    private static UserScopedInjection sInstanceCache;
    private final APAProviderShape apaProvider;
    private final PluginRegistry2 configHelper;

    /**
     * Only getInstance calls this constructor, so both arguments come from the scope-aware
     * injector.
     */
    private NTComposerPluginProvider(APAProviderShape apaProviderShape, PluginRegistry2 pluginRegistry2) {
        this.apaProvider = apaProviderShape;
        this.configHelper = pluginRegistry2;
    }

    public static final NTComposerPluginProvider getInstance(InjectorContext injectorContext) {
        NTComposerPluginProvider nTComposerPluginProvider;
        synchronized (NTComposerPluginProvider.class) {
            sInstanceCache = UserScopedInjection.obtain(sInstanceCache);
            try {
                // A new provider is made only when enter reports that the scope lacks one; the
                // release in finally keeps the cache balanced even if building throws.
                if (sInstanceCache.enter(injectorContext)) {
                    InjectorContext scopedInjectorContext = (InjectorContext) sInstanceCache.getScopeAwareInjector();
                    sInstanceCache.value = new NTComposerPluginProvider(new APAProviderShape(scopedInjectorContext, 1421), PluginRegistry2.create(scopedInjectorContext));
                }
                nTComposerPluginProvider = (NTComposerPluginProvider) sInstanceCache.value;
            } finally {
                sInstanceCache.release();
            }
        }
        return nTComposerPluginProvider;
    }

    @Override
    public final ComposerPluginBase createPlugin(SerializedComposerPluginConfig serializedComposerPluginConfig, CompositeModelProvider compositeModelProvider, ComposerNameHolder composerNameHolder) {
        APAProviderShape apaProviderShape = this.apaProvider;
        NTComposerPluginConfig nTComposerPluginConfig = (NTComposerPluginConfig) this.configHelper.readConfig(serializedComposerPluginConfig, NTComposerPluginConfig.class);
        try {
            return new NTComposerPlugin(compositeModelProvider, nTComposerPluginConfig, ContextProvider.getContext(apaProviderShape));
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The key matches the simple name of NTComposerPluginConfig.
     */
    @Override
    public final String getPersistenceKey() {
        return "NTComposerPluginConfig";
    }
}
