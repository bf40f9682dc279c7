/*
 * Holds what a composed loader is built from: its LoaderArgs, a LoaderListener, a provider shape
 * factory and a QuickPerfLoggerProvider. The constructor stores all four as given, null included,
 * and none can be replaced later.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

public class ComposedLoader {
    public final LoaderArgs args;
    public final LoaderListener listener;
    public final APAProviderShape0S0000000 providerShapeFactory;
    public final QuickPerfLoggerProvider quickPerfLoggerProvider;

    public ComposedLoader(LoaderArgs args, LoaderListener listener, APAProviderShape0S0000000 providerShapeFactory, QuickPerfLoggerProvider quickPerfLoggerProvider) {
        this.args = args;
        this.listener = listener;
        this.providerShapeFactory = providerShapeFactory;
        this.quickPerfLoggerProvider = quickPerfLoggerProvider;
    }
}
