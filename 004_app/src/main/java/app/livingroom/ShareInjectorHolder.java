/*
 * Holds only a ScopeSnapshot built from the injector context; the private constructor leaves
 * create as the only factory.
 */
package app.livingroom;

public final class ShareInjectorHolder {

    public ScopeSnapshot injector;

    private ShareInjectorHolder(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(1, injectorContext);
    }

    public static final ShareInjectorHolder create(InjectorContext injectorContext) {
        return new ShareInjectorHolder(injectorContext);
    }
}
