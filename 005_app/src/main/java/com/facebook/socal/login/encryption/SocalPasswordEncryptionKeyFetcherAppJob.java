/*
 * Keeps the injector context it is given and does nothing else with it.
 */
package com.facebook.socal.login.encryption;

import app.livingroom.InjectorContext;

public final class SocalPasswordEncryptionKeyFetcherAppJob {
    public final InjectorContext injector;

    public SocalPasswordEncryptionKeyFetcherAppJob(InjectorContext injector) {
        this.injector = injector;
    }

    /**
     * Factory for the injector: each call returns a new instance, and nothing is cached or shared.
     */
    public static SocalPasswordEncryptionKeyFetcherAppJob A00(InjectorContext injector) {
        return new SocalPasswordEncryptionKeyFetcherAppJob(injector);
    }
}
