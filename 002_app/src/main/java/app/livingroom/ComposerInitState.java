/*
 * Holds an initialization flag, starting false, and a scope snapshot taken from the injector at
 * construction.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class ComposerInitState {
    public static volatile ComposerInitState instance;
    public boolean initialized = false;
    public ScopeSnapshot injector;
    public ComposerInitState(InjectorLike lp) {
        this.injector = new ScopeSnapshot(0, lp);
    }
}
