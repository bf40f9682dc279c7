package app.livingroom;

import com.facebook.ipc.composer.model.SerializedComposerPluginConfig;

/**
 * Makes a composer plugin from its serialized config; the persistence key names the plugin in a
 * saved composer session.
 */
public interface ComposerPluginProvider {
    ComposerPluginBase createPlugin(SerializedComposerPluginConfig config, CompositeModelProvider modelProvider, ComposerNameHolder nameHolder);

    String getPersistenceKey();
}
