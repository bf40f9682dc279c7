/*
 * User-scoped fetcher for optional on-demand resource files. It wires a ResourceSource and a
 * PendingTaskRegistry into the base fetcher and wraps each lookup in a trace section. Before
 * fetching, and before a cached lookup by active version, it asks the BundleUpdater from its
 * injector snapshot to refresh.
 */
package app.livingroom;

import android.content.Context;
import android.os.AsyncTask;

import com.facebook.auth.userscope.UserScoped;

import java.io.File;
import java.util.concurrent.ExecutorService;

@UserScoped
public final class OnDemandResourceFetcher extends ResourceFetcher {
    public static UserScopedInjection instances;

    public static UserScopedInjection instanceHolder;
    public OtaStateHelper stateHelper;
    public OtaSessionMetrics sessionMetrics;
    public OtaEventHelper eventHelper;
    private ScopeSnapshot injector;

    public OnDemandResourceFetcher(InjectorContext injector, Context context, ResourceStore resourceStore, AppConfigProvider config, SourceConfig sourceConfig, VersionConfig versionConfig, FetchConfig fetchConfig, ExecutorService executor) {
        // The executor backs the registry that merges fetches for the same key; the injector is
        // kept as a snapshot for later service lookups.
        super(new PendingTaskRegistry(executor), new ResourceSource(context, resourceStore, config, sourceConfig, versionConfig, fetchConfig), fetchConfig);
        this.injector = new ScopeSnapshot(1, injector);
    }

    @Override
    public final File getCachedFile(int i, String str, String str2) {
        File cachedFile;
        // Only adds tracing; end runs in finally, so every begin is paired even when the lookup
        // throws.
        TraceSection.begin("Fb4aOnDemandResourceFetcher.fetchCachedOptionalResourceFile");
        try {
            cachedFile = super.getCachedFile(i, str, str2);
            return cachedFile;
        } finally {
            TraceSection.end();
        }
    }

    @Override
    public final File fetchFile(int i, String str, String str2) {
        File fetchFile;
        TraceSection.begin("Fb4aOnDemandResourceFetcher.fetchOptionalResourceFile");
        try {
            ((BundleUpdater) ServiceLocator.get(0, 41397, this.injector)).refresh();
            fetchFile = super.fetchFile(i, str, str2);
            return fetchFile;
        } finally {
            TraceSection.end();
        }
    }

    /** Starts fetching the file in the background; it is cached for later lookups. */
    public final void requestDownload(int version, String fileName, String locale) {
        // Returns at once; the result is dropped, and any exception from fetchFile stays on the
        // pool thread, so the caller learns nothing about success.
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> fetchFile(version, fileName, locale));
    }

    public final File fetchCachedOptionalFile(String str, String str2) {
        TraceSection.begin("Fb4aOnDemandResourceFetcher.fetchCachedOptionalResourceFile");
        try {
            ((BundleUpdater) ServiceLocator.get(0, 41397, this.injector)).refresh();
            // Asks the version config for the active version after the refresh, so callers need
            // not pass a version number.
            return super.getCachedFile(super.fileSource.versionConfig.getActiveVersion(), str, str2);
        } finally {
            TraceSection.end();
        }
    }

    /** The fetcher the injector binds: default source, version and fetch configs. */
    public OnDemandResourceFetcher(InjectorContext injector, Context context, ResourceStore resourceStore, AppConfigProvider config, OtaStateHelper stateHelper, OtaSessionMetrics sessionMetrics, OtaEventHelper eventHelper, BackgroundExecutor2 callbackExec) {
        this(injector, context, resourceStore, config, new SourceConfig(), new VersionConfig(), new FetchConfig(), callbackExec);
        this.stateHelper = stateHelper;
        this.sessionMetrics = sessionMetrics;
        this.eventHelper = eventHelper;
    }
}
