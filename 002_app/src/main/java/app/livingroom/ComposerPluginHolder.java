package app.livingroom;

/**
 * What a composer screen reaches its composer through: the composer's state, fetched each time it
 * is needed.
 */
public final class ComposerPluginHolder {
    public final PluginContext provider;

    public ComposerPluginHolder(Provider hostProvider) {
        this.provider = new PluginContext(hostProvider);
    }

    public static final class PluginContext {
        /** Gives the composer's ComposerStateHolder. */
        public final Provider hostProvider;

        public PluginContext(Provider hostProvider) {
            this.hostProvider = hostProvider;
        }
    }
}
