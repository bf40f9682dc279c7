/*
 * Groups the Resources, the gatekeeper store and the graph service client that views need, all
 * resolved from one injector context at construction.
 */
package app.livingroom;

import android.content.res.Resources;

public final class ViewDependencies {
    public final Resources resources;
    public final GatekeeperStore quickExperiments;
    public final GraphServiceClient analyticsConfig;

    public ViewDependencies(InjectorContext injectorContext) {
        this.resources = ResourcesProvider.get(injectorContext);
        this.quickExperiments = MobileConfigProvider.get(injectorContext);
        this.analyticsConfig = GraphServiceClient.get(injectorContext);
        ExecutorProvider.getIoExecutor(injectorContext);
    }
}
