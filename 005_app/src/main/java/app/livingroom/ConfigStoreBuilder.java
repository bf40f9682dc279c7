package app.livingroom;

import android.content.Context;

import java.util.concurrent.ExecutorService;

/**
 * Builds the light shared preferences: the context they live in and the executor that preloads
 * them.
 */
public final class ConfigStoreBuilder {
    private final Context context;
    public ExecutorService executor;

    public ConfigStoreBuilder(Context context) {
        this.context = context;
    }

    public final ConfigStore2 build() {
        if (this.executor == null) {
            throw new IllegalStateException("An executor is required to preload the preferences");
        }
        return new ConfigStore2(this.context, this.executor);
    }
}
