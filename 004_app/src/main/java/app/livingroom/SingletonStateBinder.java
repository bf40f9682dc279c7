/*
 * A scoped component that holds the one shared SingletonComponentState, creating it on first need.
 */
package app.livingroom;

public final class SingletonStateBinder extends ScopedComponent {

    public final SingletonComponentState singleton;

    public SingletonStateBinder(InjectorContext injector, ComponentProps2 props, TemplateContext context) {
        super(props, context);
        SingletonComponentState singletonComponentState;
        // Double-checked locking on the class: the instance is created only while the volatile
        // field is still null and ScopeGuard.enter returns a guard, whose exit runs in finally
        // even if construction throws.
        if (SingletonComponentState.sInstance == null) {
            synchronized(SingletonComponentState.class) {
                ScopeGuard scopeGuard = ScopeGuard.enter(SingletonComponentState.sInstance, injector);
                if (scopeGuard != null) {
                    try {
                        injector.getApplicationInjector();
                        SingletonComponentState.sInstance = new SingletonComponentState();
                    } finally {
                        scopeGuard.exit();
                    }
                }
            }
        }
        singletonComponentState = SingletonComponentState.sInstance;
        this.singleton = singletonComponentState;
    }
}
