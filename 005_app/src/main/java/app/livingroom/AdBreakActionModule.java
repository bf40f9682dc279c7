package app.livingroom;

import javax.inject.Provider;

/**
 * What an ad break's actions are made with: the scope their services come from, and whether the
 * ad break's video may autoplay.
 */
public final class AdBreakActionModule {
    public final ScopeSnapshot scope;
    public final Provider autoplayProvider;

    public AdBreakActionModule(InjectorLike injector) {
        this.scope = new ScopeSnapshot(19, injector);
        this.autoplayProvider = new Provider<Boolean>() {
            @Override
            public Boolean get() {
                return ((VideoAdPolicy) ServiceLocator.getService(2, 33034, scope)).isAutoPlayReady();
            }
        };
    }
}
