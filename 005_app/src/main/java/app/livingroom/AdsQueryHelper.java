package app.livingroom;

import java.util.concurrent.Executor;

/**
 * Runs the in-app browser's query about an opened URL (whether it is an ad's landing page, and
 * what the browser may fill in on it), with the gates that decide when it runs.
 */
public final class AdsQueryHelper {
    public final ExperimentConfig3 qeProvider;
    public final GatekeeperStore2 mobileConfig;
    public final GraphServiceClient graphClient;
    /** Where the query's callback runs. */
    public final Executor callbackExecutor;

    public AdsQueryHelper(InjectorContext injector) {
        this.qeProvider = MobileConfigProvider.getInstance(injector);
        this.mobileConfig = GatekeeperProvider.getInstance(injector);
        this.graphClient = GraphServiceClient.getInstance(injector);
        this.callbackExecutor = ExecutorProvider.getBackgroundExecutor(injector);
    }
}
