/*
 * Starts a background prefetch of two asset strings taken from a node, gated by an experiment
 * flag. prefetch checks the flag and the assets on the calling thread, then hands both strings to
 * a DelightsPrefetchRunnable on an executor resolved through the ServiceLocator.
 */
package app.livingroom;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

import java.util.concurrent.Executor;

public final class DelightsPrefetcher implements CallerContextable {

    public static final String __redex_internal_original_name = "com.facebook.delights.floating.prefetch.DelightsPrefetcher";

    /**
     * Static caller context built once from the class and two fixed labels.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.A09(DelightsPrefetcher.class, "delights_asset", "DelightsPrefetcher");

    private final ExperimentStore config;

    public ScopeSnapshot injector;

    private DelightsPrefetcher(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(2, injectorContext);
        this.config = new ExperimentStore(injectorContext);
    }

    public static final DelightsPrefetcher create(InjectorContext injectorContext) {
        return new DelightsPrefetcher(injectorContext);
    }

    public final void prefetch(Object node) {
        if (node == null || !((ExperimentConfig3) this.config.experimentConfig).isEnabled(284507224936412L)) {
            return;
        }
        // The node must be a PrivacyOptionSource, or the cast throws; the two assets come from
        // indices 0 and 2.
        String primaryAsset = GQLTypeModelWTreeShape1S0000000.AH7((PrivacyOptionSource) node, 0);
        String secondaryAsset = GQLTypeModelWTreeShape1S0000000.AH7((PrivacyOptionSource) node, 2);
        // Both strings must be non-empty; if either is null or empty, no task is queued.
        if (StringUtil.isNullOrEmpty(primaryAsset) || StringUtil.isNullOrEmpty(secondaryAsset)) {
            return;
        }
        ((Executor) ServiceLocator.getService(1, 33943, this.injector)).execute(new DelightsPrefetchRunnable(this, primaryAsset, secondaryAsset));
    }
}
