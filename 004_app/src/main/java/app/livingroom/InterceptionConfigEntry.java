package app.livingroom;

import com.facebook.ipc.composer.interception.ComposerPagesInterceptionConfig;

/**
 * One interception product the composer knows, with the config it runs under: it is asked for
 * only while active and eligible.
 */
public final class InterceptionConfigEntry {
    public final ComposerPagesInterceptionConfig config;

    public InterceptionConfigEntry(ComposerPagesInterceptionConfig config) {
        this.config = config;
    }

    public final boolean isActive() {
        return this.config.isActive;
    }

    public final boolean isEligible() {
        return this.config.isEligible;
    }
}
