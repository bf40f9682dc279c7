/*
 * Groups the services SendPluginComponent uses after a send: a message store it clears, an
 * experiment gate whose flag it checks, and a tracker. The provider must be assigned before
 * messageStore, which the provider creates from the logger params.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.freddie.messenger.logging.FreddieLoggerParams;

public final class PluginDependencies {
    private final APAProviderShape0S0000000 apaProvider;
    public final ExperimentGate8 eventLogger;
    public final FreddieItem messageStore;
    public final Tracker dataSource;

    public PluginDependencies(InjectorContext injectorContext, FreddieLoggerParams loggerParams, TrackerFactory trackerFactory) {
        this.apaProvider = new APAProviderShape0S0000000(injectorContext, 829);
        this.eventLogger = ExperimentGate8.create(injectorContext);
        this.messageStore = this.apaProvider.A1Y(loggerParams);
        this.dataSource = trackerFactory.create(loggerParams.getLoggerId());
    }
}
