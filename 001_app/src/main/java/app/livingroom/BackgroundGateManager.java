package app.livingroom;

import android.os.Build;

import javax.inject.Singleton;

// what: Singleton that lazily creates the shared PeerGateHolder and
//       reads its gates on API 26+.
@Singleton
public final class BackgroundGateManager {

    public static volatile BackgroundGateManager instance;

    private final PeerGateHolder holder;

    /**
     * The unlocked null check skips locking once the shared holder exists; creation happens only
     * inside the lock.
     */
    public BackgroundGateManager(InjectorContext injectorContext) {
        new ScopeSnapshot(1, injectorContext);
        if (PeerGateHolder.instance == null) {

            // Make sure only one thread gets here to initialize
            synchronized (PeerGateHolder.class) {

                // Builds the holder only when enter returns non-null; release runs in finally even
                // if a store lookup throws.
                ScopeGuard enter = ScopeGuard.enter(PeerGateHolder.instance, injectorContext);
                if (enter != null) {
                    try {
                        // Get dependencies
                        InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                        GatekeeperStore firstGatekeepers = MobileConfigProvider.getFirstGatekeepers(applicationInjector);
                        GatekeeperStore secondGatekeepers = MobileConfigProvider.getSecondGatekeepers(applicationInjector);

                        // Create instance
                        PeerGateHolder.instance = new PeerGateHolder(firstGatekeepers, secondGatekeepers);
                    } finally {
                        enter.release();
                    }
                }
            }
        }
        this.holder = PeerGateHolder.instance;
    }

    public final void applyGate() {
        // Does nothing below API 26.
        if (Build.VERSION.SDK_INT >= 26) {
            // Gate A is read only when gate B is off.
            PeerGateHolder gateHolder = holder;

            // Check the second gate then first gate.
            ExperimentGate2 gateToCheck = gateHolder.gateB.isEnabled() ? gateHolder.gateB : gateHolder.gateA;
            gateToCheck.isEnabled();
        }
    }
}
