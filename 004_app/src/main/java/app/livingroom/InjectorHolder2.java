/*
 * Holds a ScopeSnapshot built with the value 1 over the given injector context; create just calls
 * the constructor.
 */
package app.livingroom;

public final class InjectorHolder2 {
    public ScopeSnapshot injector;

    public InjectorHolder2(InjectorContext ctx) {
        this.injector = new ScopeSnapshot(1, ctx);
    }

    public static final InjectorHolder2 create(InjectorContext ctx) {
        return new InjectorHolder2(ctx);
    }
}
