/*
 * Holds the injector and provider given to its constructor in final fields; the class has no other
 * behavior.
 */
package com.facebook.liveset.feed;

import app.livingroom.InjectorContext;

import com.facebook.inject.APAProviderShape0S0000000;

public final class ImportantStoryWithVpvHandler {
    /**
     * This field is static and volatile, and nothing in this class sets or reads it.
     */
    public static volatile ImportantStoryWithVpvHandler A05;

    public final InjectorContext injector;
    public final APAProviderShape0S0000000 provider;

    public ImportantStoryWithVpvHandler(InjectorContext injector, APAProviderShape0S0000000 provider) {
        this.injector = injector;
        this.provider = provider;
    }
}
