package app.livingroom;

/**
 * A provider built on an injector: it answers as that injector, so what it builds gets its
 * dependencies from the same scope.
 */
public abstract class AbstractProvider implements InjectorContext {
    public final InjectorContext injector;

    public AbstractProvider(InjectorContext injector) {
        this.injector = injector;
    }

    @Override
    public InjectorContext getApplicationInjector() {
        return injector.getApplicationInjector();
    }

    @Override
    public ScopeAwareInjector getScopeAwareInjector() {
        return injector.getScopeAwareInjector();
    }

    @Override
    public ScopeUnawareInjector getScopeUnawareInjector() {
        return injector.getScopeUnawareInjector();
    }

    @Override
    public InjectorThreadStack getInjectorThreadStack() {
        return injector.getInjectorThreadStack();
    }

    @Override
    public Object getScope(Class annotation) {
        return injector.getScope(annotation);
    }

    @Override
    public Object getInstance(int id) {
        return injector.getInstance(id);
    }
}
