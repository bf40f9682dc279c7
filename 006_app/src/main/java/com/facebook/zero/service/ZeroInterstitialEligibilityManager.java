package com.facebook.zero.service;

import app.livingroom.InjectorContext;
import app.livingroom.ScopeSnapshot;

/**
 * Whether the free-data (zero-rating) interstitial may show. The carrier's zero-rating server is
 * not part of this program, so a recheck finds the viewer on no free-data plan and never
 * eligible.
 */
public class ZeroInterstitialEligibilityManager {
    public final ScopeSnapshot injector;
    public boolean eligible;
    public long lastCheckTime;

    public ZeroInterstitialEligibilityManager(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(12, injectorContext);
    }

    public synchronized void recheckEligibility() {
        this.eligible = false;
        this.lastCheckTime = System.currentTimeMillis();
    }
}
