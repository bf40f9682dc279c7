package app.livingroom;

/**
 * A scope of the injector: it wraps the providers of the bindings annotated with its annotation.
 */
public interface ScopeBinding {
    ViewerContextProvider scopeProvider(BindingKey key, ViewerContextProvider provider);

    Class annotationType();
}
