package app.livingroom;

/**
 * What every injector and injector view answers: the application injector, the injectors that
 * follow the current context scope, the thread's injector stack, the scopes, and instances by
 * binding id.
 */
public interface InjectorLike {
    InjectorContext getApplicationInjector();

    ScopeAwareInjector getScopeAwareInjector();

    ScopeUnawareInjector getScopeUnawareInjector();

    InjectorThreadStack getInjectorThreadStack();

    Object getScope(Class annotation);

    Object getInstance(int id);
}
