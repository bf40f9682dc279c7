package app.livingroom;

import com.facebook.ipc.composer.config.ComposerConfiguration;

public interface ConfigurationSupplier {
    /**
     * Single accessor for the composer configuration.
     */
    ComposerConfiguration getConfiguration();
}
