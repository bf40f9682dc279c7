/*
 * Singleton initializer that starts a MainThreadExecutor2 and, when check 649 passes, registers
 * two handlers fetched from its ScopeSnapshot with the shared SingletonStoreE.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class NuxInitializer implements Initializable {
    public static volatile NuxInitializer instance;
    private final GatekeeperStore2 gk;
    private final MainThreadExecutor2 nuxStore;
    private ScopeSnapshot provider;
    private final SingletonStoreE storeE;

    public NuxInitializer(InjectorContext injectorContext) {
        this.provider = new ScopeSnapshot(2, injectorContext);
        this.gk = GatekeeperProvider.getInstance(injectorContext);
        this.nuxStore = MainThreadExecutor2.getInstance(injectorContext);
        this.storeE = SingletonStoreE.getInstance(injectorContext);
    }

    public final void init() {
        // The executor is started whether or not the check passes.
        this.nuxStore.start();
        // isEnabled is passed false as its second argument; when it returns false, neither handler
        // is registered.
        if (this.gk.isEnabled(649, false)) {
            this.storeE.register((NuxEventHandler) ServiceLocator.getService(0, 25396, this.provider));
            this.storeE.register((NuxStateHandler) ServiceLocator.getService(1, 25397, this.provider));
        }
    }
}
