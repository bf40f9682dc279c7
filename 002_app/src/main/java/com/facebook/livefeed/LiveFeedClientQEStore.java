/*
 * Answers live feed configuration questions from a GatekeeperStore, one method per setting. Each
 * method resolves the store through ServiceLocator with this object's ScopeSnapshot on every call
 * and reads a boolean or a string under a fixed long key. Nothing is cached in this class.
 */
package com.facebook.livefeed;

import app.livingroom.GatekeeperStore;
import app.livingroom.InjectorContext;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;

public final class LiveFeedClientQEStore {
    private ScopeSnapshot $ul_mInjectionContext;

    public LiveFeedClientQEStore(InjectorContext injectorContext) {
        this.$ul_mInjectionContext = new ScopeSnapshot(1, injectorContext);
    }

    /**
     * This is the only string setting; every other method reads a boolean from the same resolved
     * store.
     */
    public String getLiveFeedUrl() {
        return ((GatekeeperStore) ServiceLocator.resolve(0, 41425, this.$ul_mInjectionContext)).getString(848346235535888L);
    }

    public boolean isLiveFeedEnabled() {
        return ((GatekeeperStore) ServiceLocator.resolve(0, 41425, this.$ul_mInjectionContext)).getBoolean(285396282053911L);
    }

    public boolean shouldReconnectOnForeground() {
        return ((GatekeeperStore) ServiceLocator.resolve(0, 41425, this.$ul_mInjectionContext)).getBoolean(285396282381595L);
    }

    public boolean shouldSendKeepAliveAfterFirstSignal() {
        return ((GatekeeperStore) ServiceLocator.resolve(0, 41425, this.$ul_mInjectionContext)).getBoolean(285396282447132L);
    }

    public boolean shouldUseBidi() {
        return ((GatekeeperStore) ServiceLocator.resolve(0, 41425, this.$ul_mInjectionContext)).getBoolean(285396281988374L);
    }

    public boolean shouldUseGatewayStaging() {
        return ((GatekeeperStore) ServiceLocator.resolve(0, 41425, this.$ul_mInjectionContext)).getBoolean(285396281857300L);
    }

    public boolean shouldUseLiveFeedServer() {
        return ((GatekeeperStore) ServiceLocator.resolve(0, 41425, this.$ul_mInjectionContext)).getBoolean(285396281922837L);
    }
}
