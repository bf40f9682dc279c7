/*
 * Holds a scope snapshot over the injector, so intent builders can resolve services such as the
 * URI intent resolver through it. Instances are built only through create.
 */
package app.livingroom;

public final class LivingRoomIntentDependencies {
    public ScopeSnapshot scope;

    private LivingRoomIntentDependencies(InjectorContext injectorContext) {
        this.scope = new ScopeSnapshot(0, injectorContext);
    }

    public static final LivingRoomIntentDependencies create(InjectorContext injectorContext) {
        return new LivingRoomIntentDependencies(injectorContext);
    }
}
