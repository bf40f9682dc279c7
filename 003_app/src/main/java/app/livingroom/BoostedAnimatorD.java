/*
 * Keeps the injector context it is given; get builds a new instance on every call.
 */
package app.livingroom;

public final class BoostedAnimatorD {
    public final InjectorContext injector;

    public BoostedAnimatorD(InjectorContext injector) {
        this.injector = injector;
    }

    /**
     * Never reuses an earlier instance.
     */
    public static BoostedAnimatorD get(InjectorContext injector) {
        return new BoostedAnimatorD(injector);
    }
}
