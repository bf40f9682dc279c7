/*
 * Schedules background refreshes of clash-unit data for the names in ClashUnitNames. A single
 * user-scoped helper keeps a running flag and a lastRun time. triggerMaintenance reads both to
 * decide whether to queue a runnable, and each runnable calls back into refreshClashUnitData with
 * its own cache policy. The query result goes to ClashRefreshCallback together with this helper
 * and the policy used.
 */
package app.livingroom;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;

import com.facebook.auth.userscope.UserScoped;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

@UserScoped
public final class ClashUnitDataMaintenanceHelper {
    private static UserScopedInjection instanceHolder;
    /**
     * Set to true before a refresh is queued, so later triggers do nothing while it stays true.
     */
    public boolean running = false;
    /**
     * A value of zero marks that no refresh has been recorded yet, which selects the fully cached
     * path.
     */
    public long lastRun = 0;
    public ScopeSnapshot provider;

    private ClashUnitDataMaintenanceHelper(InjectorContext injector) {
        this.provider = new ScopeSnapshot(6, injector);
    }

    public static final ClashUnitDataMaintenanceHelper getInstance(InjectorContext injector) {
        synchronized (ClashUnitDataMaintenanceHelper.class) {
            UserScopedInjection holder = instanceHolder = UserScopedInjection.obtain(instanceHolder);
            UserScopedInjection current;
            ClashUnitDataMaintenanceHelper instance;
            try {
                if (holder.enter(injector)) {
                    InjectorContext scopedInjector = (InjectorContext) instanceHolder.acquireInjector();
                    instanceHolder.value = new ClashUnitDataMaintenanceHelper(scopedInjector);
                }
                current = instanceHolder;
                instance = (ClashUnitDataMaintenanceHelper) current.value;
            } catch (Throwable th) {
                instanceHolder.release();
                throw th;
            }
            current.release();
            return instance;
        }
    }

    /**
     * Synchronized so the check of running and the setting of it happen as one step, and two
     * threads cannot both queue a refresh.
     */
    public final synchronized void triggerMaintenance() {
        if (!this.running) {
            // The first refresh uses FullyCachedRunnable. Later refreshes use FetchAndFillRunnable
            // and run only once enough time has passed.
            if (this.lastRun == 0) {
                this.running = true;
                ((BackgroundExecutor) ServiceLocator.get(3, 33584, this.provider)).execute(new FullyCachedRunnable(this));
            } else {
                long now = ((Clock) ServiceLocator.get(4, 17468, this.provider)).now();
                long previousRun = this.lastRun;
                ClashUnitConfig clashUnitConfig = (ClashUnitConfig) ServiceLocator.get(5, 25016, this.provider);
                // The refresh runs only when strictly more than the configured gap has passed,
                // 7200000 ms (2 h) by default. For example, with lastRun 1000000 and now 8300000
                // the gap is 7300000, so a refresh is queued. A gap of exactly 7200000 queues
                // nothing.
                if (now - previousRun > clashUnitConfig.experiments.getLong(565896301053311L, 7200000L)) {
                    this.running = true;
                    ((BackgroundExecutor) ServiceLocator.get(3, 33584, this.provider)).execute(new FetchAndFillRunnable(this));
                }
            }
        }
    }

    /**
     * Builds the names query, runs it through the graph client with the given cache policy and
     * attaches ClashRefreshCallback on the executor from slot 2.
     */
    public final void refreshClashUnitData(CachePolicy4 cachePolicy) {
        GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(105);
        // Passes a new list copied from the shared names, not the collection itself.
        query.putListArgument("names", new ArrayList<>(ClashUnitNames.names));
        GraphServiceClient graphServiceClient = (GraphServiceClient) ServiceLocator.get(1, 27315, this.provider);
        GraphQLRequest create = GraphQLRequest.create(query);
        create.setCachePolicy(cachePolicy);
        ClashUnitConfig clashUnitConfig = (ClashUnitConfig) ServiceLocator.get(5, 25016, this.provider);
        // The timeout is the same config long divided by 1000, so the default 7200000 gives 7200
        // seconds.
        create.setTimeoutSeconds(clashUnitConfig.experiments.getLong(565896301053311L, 7200000L) / 1000L);
        FutureCallbacks.addCallback(graphServiceClient.execute(create), new ClashRefreshCallback(this, cachePolicy), (ExecutorService) ServiceLocator.get(2, 33947, this.provider));
    }
}
