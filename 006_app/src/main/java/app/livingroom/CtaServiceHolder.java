/*
 * Gathers the services that the share flow needs from one injector, all resolved once at
 * construction: a lazy service scope, a composer configuration factory, a context, an executor and
 * the object from MobileConfigProvider.
 */
package app.livingroom;

import android.content.Context;

import java.util.concurrent.Executor;

public final class CtaServiceHolder {
    public ScopeSnapshot lazyServices;
    public final ComposerConfigFactory graphQlHelper;
    public final Context context;
    public final Executor executor;
    public final GatekeeperStore eventBus;

    public CtaServiceHolder(InjectorContext lazyServices) {
        // A scope of two slots. The lookups with index 0 and 1 in CtaMutationCallback read from
        // it.
        this.lazyServices = new ScopeSnapshot(2, lazyServices);
        this.graphQlHelper = new ComposerConfigFactory(lazyServices);
        this.context = ContextProvider.get(lazyServices);
        this.executor = ExecutorProvider.getExecutor(lazyServices);
        this.eventBus = MobileConfigProvider.get(lazyServices);
    }
}
