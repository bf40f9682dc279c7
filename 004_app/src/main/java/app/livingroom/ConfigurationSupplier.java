package app.livingroom;

import com.facebook.ipc.composer.config.ComposerConfiguration;

public interface ConfigurationSupplier {
    /**
     * Single accessor for the composer configuration.
     */
    ComposerConfiguration getConfiguration();

    /** The configuration, read for its share sheet destination data. */
    default ComposerConfiguration getShareSheetConfig() {
        return getConfiguration();
    }
}
