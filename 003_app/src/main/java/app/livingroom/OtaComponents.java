/*
 * Bundles the collaborators an over-the-air download needs: context, version provider, resource
 * store, the three configs and a fresh DownloadAttemptState per instance. The short constructor
 * leaves session metrics, state helper and event helper null; the injector-facing one fills them
 * in after delegating.
 */
package app.livingroom;

import android.content.Context;

public final class OtaComponents {
    public OtaSessionMetrics sessionMetrics;
    public OtaStateHelper stateHelper;
    public OtaEventHelper eventHelper;
    public VersionConfig versionConfig;
    public ResourceStore resourceStore;
    public VersionProvider versionProvider;
    public SourceConfig sourceConfig;
    public FetchConfig fetchConfig;
    public Context context;
    public DownloadAttemptState attemptState;

    public OtaComponents(Context context, VersionProvider versionProvider, ResourceStore resourceStore, VersionConfig versionConfig, SourceConfig sourceConfig, FetchConfig fetchConfig) {
        this.context = context;
        this.versionProvider = versionProvider;
        this.resourceStore = resourceStore;
        this.versionConfig = versionConfig;
        this.sourceConfig = sourceConfig;
        this.fetchConfig = fetchConfig;
        this.attemptState = new DownloadAttemptState();
    }

    /** The components the injector binds: default version, source and fetch configs. */
    public OtaComponents(Context context, AppConfigProvider config, ResourceStore resourceStore, OtaSessionMetrics sessionMetrics, OtaStateHelper stateHelper, OtaEventHelper eventHelper) {
        // The AppConfigProvider goes where a VersionProvider is expected, so the config also
        // answers version queries.
        this(context, config, resourceStore, new VersionConfig(), new SourceConfig(), new FetchConfig());
        this.sessionMetrics = sessionMetrics;
        this.stateHelper = stateHelper;
        this.eventHelper = eventHelper;
    }
}
