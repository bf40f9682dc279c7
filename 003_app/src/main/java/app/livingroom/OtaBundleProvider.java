/*
 * Groups seven collaborators, from the context to the patcher, as public final fields fixed at
 * construction, and does no work of its own.
 */
package app.livingroom;

import android.content.Context;

public final class OtaBundleProvider {
    public final Context providerContext;
    public final AppConfigProvider bundleConfig;
    public final OtaListenerFactory listenerFactory;
    public final BundleDirectories bundleDirs;
    public final BundleMetrics bundleMetrics;
    public final BundleSourceHolder sourceHolder;
    public final OtaPatcher patcher;

    /**
     * Each argument is stored exactly as given, without null checks, so a null collaborator goes
     * unnoticed until some caller uses that field.
     */
    public OtaBundleProvider(Context providerContext, AppConfigProvider bundleConfig, OtaListenerFactory listenerFactory, BundleDirectories bundleDirs, BundleMetrics bundleMetrics, BundleSourceHolder sourceHolder, OtaPatcher patcher) {
        this.providerContext = providerContext;
        this.bundleConfig = bundleConfig;
        this.listenerFactory = listenerFactory;
        this.bundleDirs = bundleDirs;
        this.bundleMetrics = bundleMetrics;
        this.sourceHolder = sourceHolder;
        this.patcher = patcher;
    }
}
