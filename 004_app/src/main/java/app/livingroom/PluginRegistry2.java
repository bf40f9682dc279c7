package app.livingroom;

import com.facebook.ipc.composer.model.SerializedComposerPluginConfig;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import java.io.IOException;

/** Reads composer plugin configs back from their serialized JSON into the plugin's config class. */
public final class PluginRegistry2 {
    private final ObjectMapper mapper = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    public static PluginRegistry2 create(InjectorContext injectorContext) {
        return new PluginRegistry2();
    }

    /** The config, or null when there is none to read. */
    public Object readConfig(SerializedComposerPluginConfig serialized, Class<?> configClass) {
        if (serialized == null || serialized.data == null) {
            return null;
        }
        try {
            return mapper.readValue(serialized.data, configClass);
        } catch (IOException e) {
            throw new IllegalArgumentException("Unreadable config for " + configClass.getName(), e);
        }
    }

    /** Serializes a plugin config under its class's simple name, the plugin's persistence key. */
    public SerializedComposerPluginConfig createPlugin(Object config) {
        try {
            return new SerializedComposerPluginConfig(config.getClass().getSimpleName(), mapper.writeValueAsString(config));
        } catch (IOException e) {
            throw new IllegalArgumentException("Unwritable config " + config.getClass().getName(), e);
        }
    }
}
