/*
 * User-scoped factory for cultural moment card plugins: getInstance hands out one provider per
 * user scope, and createPlugin turns each serialized config into a CulturalMomentCardPlugin whose
 * config backs the hint supplier. The APA provider and config helper are built from the
 * scope-aware injector, so they belong to the same scope as the cached instance.
 */
package app.livingroom;

import com.facebook.auth.userscope.UserScoped;
import com.facebook.goodwill.composer.CulturalMomentCardComposerPluginConfig;
import com.facebook.inject.APAProviderShape;
import com.facebook.ipc.composer.model.SerializedComposerPluginConfig;

@UserScoped
public final class CulturalMomentCardPluginProvider implements ComposerPluginProvider {
    /**
     * Per-scope cache shared by all getInstance calls and touched only while the class lock is
     * held.
     */
    private static UserScopedInjection sInstanceCache;
    private final APAProviderShape apaProvider;
    private final PluginRegistry2 configHelper;

    private CulturalMomentCardPluginProvider(InjectorContext injectorContext) {
        this.apaProvider = new APAProviderShape(injectorContext, 852);
        this.configHelper = PluginRegistry2.create(injectorContext);
    }

    public static final CulturalMomentCardPluginProvider getInstance(InjectorContext injectorContext) {
        CulturalMomentCardPluginProvider culturalMomentCardPluginProvider;
        synchronized (CulturalMomentCardPluginProvider.class) {
            sInstanceCache = UserScopedInjection.obtain(sInstanceCache);
            try {
                // When enter reports that this scope still needs an instance, one is built with
                // the scope-aware injector; otherwise the value already cached for the scope is
                // returned. The release in the finally block runs even if construction throws.
                if (sInstanceCache.enter(injectorContext)) {
                    InjectorContext scopedInjectorContext = (InjectorContext) sInstanceCache.getScopeAwareInjector();
                    sInstanceCache.value = new CulturalMomentCardPluginProvider(scopedInjectorContext);
                }
                culturalMomentCardPluginProvider = (CulturalMomentCardPluginProvider) sInstanceCache.value;
            } finally {
                sInstanceCache.release();
            }
        }
        return culturalMomentCardPluginProvider;
    }

    @Override
    public final ComposerPluginBase createPlugin(SerializedComposerPluginConfig serializedComposerPluginConfig, CompositeModelProvider compositeModelProvider, ComposerNameHolder composerNameHolder) {
        APAProviderShape apaProviderShape = this.apaProvider;
        // The cast assumes readConfig returns an instance of the requested config class.
        CulturalMomentCardComposerPluginConfig culturalMomentCardComposerPluginConfig = (CulturalMomentCardComposerPluginConfig) this.configHelper.readConfig(serializedComposerPluginConfig, CulturalMomentCardComposerPluginConfig.class);
        try {
            return new CulturalMomentCardPlugin(compositeModelProvider, culturalMomentCardComposerPluginConfig, ContextProvider.getContext(apaProviderShape));
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getPersistenceKey() {
        return "CulturalMomentCardComposerPluginConfig";
    }
}
