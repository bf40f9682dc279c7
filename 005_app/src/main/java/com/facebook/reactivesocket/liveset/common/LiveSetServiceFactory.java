/*
 * Gives out one LiveSetService per factory instance: the first build() call fetches it from
 * ServiceLocator with the injector, and later calls return that stored object.
 */
package com.facebook.reactivesocket.liveset.common;

import app.livingroom.InjectorLike;
import app.livingroom.ServiceLocator;
import javax.inject.Singleton;

@Singleton
public class LiveSetServiceFactory {
    private final InjectorLike injector;
    private LiveSetService liveSetService;

    public LiveSetServiceFactory(InjectorLike injector) {
        this.injector = injector;
    }

    // Looked up once, then cached.
    public LiveSetService build() {
        // Null means the lookup has not happened yet.
        if (this.liveSetService == null) {
            this.liveSetService = (LiveSetService) ServiceLocator.get(34018, this.injector);
        }
        return this.liveSetService;
    }
}
