/*
 * Factory for album add-photos plugins: the constructor takes an APA provider and a config helper
 * from the injector, and each createPlugin call uses them to turn a serialized config into a new
 * plugin.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape;
import com.facebook.ipc.composer.model.SerializedComposerPluginConfig;
import com.facebook.photos.pandora.common.composerplugin.AlbumAddPhotosCTAPluginConfig;

public final class AlbumAddPhotosCTAPluginProvider implements ComposerPluginProvider {
    private final APAProviderShape apaProvider;
    private final PluginRegistry2 configHelper;

    private AlbumAddPhotosCTAPluginProvider(InjectorContext injectorContext) {
        this.apaProvider = new APAProviderShape(injectorContext, 1917);
        this.configHelper = PluginRegistry2.create(injectorContext);
    }

    public static final AlbumAddPhotosCTAPluginProvider create(InjectorContext injectorContext) {
        return new AlbumAddPhotosCTAPluginProvider(injectorContext);
    }

    @Override
    public final ComposerPluginBase createPlugin(SerializedComposerPluginConfig serializedComposerPluginConfig, CompositeModelProvider compositeModelProvider, ComposerNameHolder composerNameHolder) {
        APAProviderShape apaProviderShape = this.apaProvider;
        // The config read here is not handed to the plugin, which gets only the context and the
        // model provider.
        this.configHelper.readConfig(serializedComposerPluginConfig, AlbumAddPhotosCTAPluginConfig.class);
        try {
            return new AlbumAddPhotosCTAPlugin(ContextProvider.getContext(apaProviderShape), compositeModelProvider);
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Constant key, different from the key of every other provider in this package.
     */
    @Override
    public final String getPersistenceKey() {
        return "ALBUM_ADD_PHOTOS_CTA_PERSIST_KEY";
    }
}
