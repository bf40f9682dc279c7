package com.facebook.ipc.composer.model;

/** A composer plugin's config as it is kept with a composer session: the plugin's key and its JSON. */
public final class SerializedComposerPluginConfig {
    public final String persistenceKey;
    public final String data;

    public SerializedComposerPluginConfig(String persistenceKey, String data) {
        this.persistenceKey = persistenceKey;
        this.data = data;
    }
}
