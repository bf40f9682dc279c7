/*
 * Builds a LiveFeedService on demand: the constructor takes one ScopeSnapshot of the given
 * injector, and every build call asks ServiceLocator for the service again within that snapshot.
 */
package com.facebook.livefeed.service.common;

import app.livingroom.InjectorContext;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;

public class LiveFeedServiceFactory {
    private ScopeSnapshot mScopeSnapshot;

    public LiveFeedServiceFactory(InjectorContext scopeSnapshot) {
        this.mScopeSnapshot = new ScopeSnapshot(0, scopeSnapshot);
    }

    public LiveFeedService build() {
        return (LiveFeedService) ServiceLocator.getServiceInstance(16623, this.mScopeSnapshot);
    }
}
