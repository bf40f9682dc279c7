/*
 * Non-singleton factory for Creative Lab composer plugins: each create call yields a new provider,
 * and each createPlugin call deserializes a CreativeLabComposerPluginConfig and builds a fresh
 * plugin from it.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape;
import com.facebook.ipc.composer.model.SerializedComposerPluginConfig;
import com.facebook.photos.creativelab.composer.CreativeLabComposerPluginConfig;

public final class CreativeLabPluginProvider implements ComposerPluginProvider {
    private APAProviderShape apaProvider;
    private PluginRegistry2 configHelper;

    private CreativeLabPluginProvider(InjectorContext injectorContext) {
        this.apaProvider = new APAProviderShape(injectorContext, 1892);
        this.configHelper = PluginRegistry2.create(injectorContext);
    }

    public static final CreativeLabPluginProvider create(InjectorContext injectorContext) {
        return new CreativeLabPluginProvider(injectorContext);
    }

    @Override
    public final ComposerPluginBase createPlugin(SerializedComposerPluginConfig serializedComposerPluginConfig, CompositeModelProvider compositeModelProvider, ComposerNameHolder composerNameHolder) {
        APAProviderShape apaProviderShape = this.apaProvider;
        // The cast relies on readConfig returning an instance of the class passed in; any other
        // result throws ClassCastException before the plugin is built.
        CreativeLabComposerPluginConfig creativeLabComposerPluginConfig = (CreativeLabComposerPluginConfig) this.configHelper.readConfig(serializedComposerPluginConfig, CreativeLabComposerPluginConfig.class);
        try {
            // Unlike the other providers here, this one also passes the APA provider itself to the
            // plugin, along with the context obtained from it.
            return new CreativeLabPlugin(apaProviderShape, compositeModelProvider, creativeLabComposerPluginConfig, ContextProvider.getContext(apaProviderShape));
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getPersistenceKey() {
        return "CREATIVE_LAB_PERSISTENCE_KEY_6";
    }
}
