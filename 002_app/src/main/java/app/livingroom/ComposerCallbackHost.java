/*
 * Holds four final values, stored as passed: an InjectorLike, the composer model holder, an
 * InspirationLogger2 and a provider shape factory. Nothing is derived from them or checked for
 * null.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

public class ComposerCallbackHost {
    public final InjectorLike injector;
    public final ComposerModelHolder composerModelHolder;
    public final InspirationLogger2 logger;
    public final APAProviderShape0S0000000 providerShapeFactory;

    public ComposerCallbackHost(InjectorLike injector, ComposerModelHolder composerModelHolder, InspirationLogger2 logger, APAProviderShape0S0000000 providerShapeFactory) {
        this.injector = injector;
        this.composerModelHolder = composerModelHolder;
        this.logger = logger;
        this.providerShapeFactory = providerShapeFactory;
    }
}
